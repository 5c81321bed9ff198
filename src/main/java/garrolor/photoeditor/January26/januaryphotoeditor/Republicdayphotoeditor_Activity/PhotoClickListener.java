/*
 * Delegates to the editor's openGalleryPicker, so the request code and the result handling for a
 * new photo stay in the activity.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Picks a new photo from the gallery.
 */
class PhotoClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    PhotoClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openGalleryPicker();
    }
}
