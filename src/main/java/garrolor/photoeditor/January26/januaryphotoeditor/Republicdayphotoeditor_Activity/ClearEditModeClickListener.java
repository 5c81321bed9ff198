/*
 * Takes the activity's active sticker view and active text view out of edit mode when the bound
 * view is clicked.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

class ClearEditModeClickListener implements View.OnClickListener {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;


    ClearEditModeClickListener(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity) {
        this.imageEditingActivity = imageEditingActivity;
    }


    public void onClick(View view) {
        // Each view is checked for null on its own, so a click before any sticker or text is
        // active does nothing for that view.
        if(imageEditingActivity.activeStickerView != null) {
            imageEditingActivity.activeStickerView.setInEdit(false);
        }
        if(imageEditingActivity.activeTextView != null) {
            imageEditingActivity.activeTextView.setInEdit(false);
        }
    }
}
