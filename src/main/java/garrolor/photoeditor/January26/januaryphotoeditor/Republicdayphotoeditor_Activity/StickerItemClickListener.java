/*
 * Handles a tap in the sticker picker grid: it looks up the sticker at the tapped position in the
 * editing activity's stickerIds list, hands it to the activity's addSticker, then closes the
 * picker dialog it was given.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    final Dialog dialog;

    StickerItemClickListener(Republicdayphotoeditor_ImageEditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must be a valid index into stickerIds. The dialog closes only after the sticker
        // is added.
        this.activity.addSticker(this.activity.stickerIds.get(position));
        this.dialog.dismiss();
    }
}
