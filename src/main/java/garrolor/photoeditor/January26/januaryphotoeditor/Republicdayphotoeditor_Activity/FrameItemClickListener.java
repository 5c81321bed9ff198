/*
 * Stores the chosen frame in a static field of the frame selection activity, where it outlives
 * this listener. It then starts the gallery picker, whose result comes back under
 * pickImageRequestCode.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

/**
 * Remembers the clicked frame for the editor, then asks the gallery for a photo.
 */
class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final Republicdayphotoeditor_SelectFrameActivity activity;

    FrameItemClickListener(Republicdayphotoeditor_SelectFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes frameResIds, so the list on screen must show the same list in the same
        // order.
        Republicdayphotoeditor_SelectFrameActivity.selectedFrameResId = this.activity.frameResIds.get(position);
        this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Republicdayphotoeditor_SelectFrameActivity.pickImageRequestCode);
    }
}
