/*
 * Routes an on-screen back button through onBackPressed, so any back handling the editor overrides
 * applies here too.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Leaves the editor as the back key does.
 */
class BackClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    BackClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
