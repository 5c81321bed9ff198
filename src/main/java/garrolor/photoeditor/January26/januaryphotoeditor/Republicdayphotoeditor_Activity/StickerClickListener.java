/*
 * Delegates the sticker button to showStickerDialog, keeping the dialog's setup in the editor
 * activity.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Opens the sticker dialog.
 */
class StickerClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    StickerClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showStickerDialog();
    }
}
