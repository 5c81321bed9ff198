/*
 * Starts the creation gallery from the main screen's button. The main activity stays underneath,
 * so back returns to it.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the saved creations from the main screen.
 */
class CreationClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_MainActivity activity;

    CreationClickListener(Republicdayphotoeditor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, Republicdayphotoeditor_CreationActivity.class));
    }
}
