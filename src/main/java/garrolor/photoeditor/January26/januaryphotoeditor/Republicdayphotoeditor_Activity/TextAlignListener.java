/*
 * Handles the text dialog's align button by stepping a shared alignment state on the activity.
 * Each step is applied in three places at once: the button icon, the text input's gravity and the
 * preview text's gravity. The stored state and the views must change together, because
 * TextConfirmListener later copies the input's gravity onto the preview before rendering it.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

class TextAlignListener implements View.OnClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;
    /**
     * This is the preview TextView in the text dialog. It is kept aligned with the input so it
     * matches the bitmap that will be rendered from it.
     */
    final TextView previewText;

    TextAlignListener(Republicdayphotoeditor_ImageEditingActivity activity, TextView previewText) {
        this.activity = activity;
        this.previewText = previewText;
    }

    // Cycles the text alignment: center -> right -> left -> center.
    @Override
    public void onClick(View view) {
        // textAlignment: 0 center, 1 right, 2 left. Any other value
        // matches no branch, so the click changes nothing.
        if(this.activity.textAlignment == 0) {
            this.activity.textAlignment = 1;
            this.activity.alignButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.right_align));
            this.activity.textInput.setGravity(Gravity.RIGHT);
            this.previewText.setGravity(Gravity.RIGHT);
        } else if(this.activity.textAlignment == 1) {
            // In this branch the state is written after the views rather than before them; nothing
            // reads it in between, so the order makes no difference.
            this.activity.alignButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.left_align));
            this.activity.textInput.setGravity(Gravity.LEFT);
            this.previewText.setGravity(Gravity.LEFT);
            this.activity.textAlignment = 2;
        } else if(this.activity.textAlignment == 2) {
            this.activity.textAlignment = 0;
            this.activity.alignButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.center_align));
            this.activity.textInput.setGravity(Gravity.CENTER);
            this.previewText.setGravity(Gravity.CENTER);
        }

    }
}
