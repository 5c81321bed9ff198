/*
 * Launches the system gallery picker for the editor. The result arrives in the activity under
 * request code 21, which has to stay distinct from the activity's other request codes.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks a new background from the gallery; onActivityResult handles request code 21.
 */
class BackgroundClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    BackgroundClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 21);
    }
}
