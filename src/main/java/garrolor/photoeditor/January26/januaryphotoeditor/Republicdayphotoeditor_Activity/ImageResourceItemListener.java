/*
 * Sets the editor's background frame from a clicked list position, recording the matching id from
 * frameIds in selectedFrameId.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

class ImageResourceItemListener implements AdapterView.OnItemClickListener {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;


    ImageResourceItemListener(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity) {
        this.imageEditingActivity = imageEditingActivity;
    }


    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        imageEditingActivity.selectedFrameId = imageEditingActivity.frameIds.get(position);

        // Position 0 passes the resource id 0, so the background view is left without an image,
        // while selectedFrameId still takes frameIds entry 0.
        if (position == 0) {
            imageEditingActivity.backgroundView.setImageResource(position);
        } else {
            imageEditingActivity.backgroundView.setImageResource(imageEditingActivity.selectedFrameId);
        }

    }
}
