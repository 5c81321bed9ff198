/*
 * Runs on a tap of the text tool: it calls the editing activity's showTextDialog and then hides
 * three of its panels by setting their visibility directly, so those view fields must already be
 * set when a click arrives.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Opens the text dialog and hides the frame list, brightness bar and border list.
 */
class TextClickListener implements View.OnClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    TextClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showTextDialog();
        this.activity.frameList.setVisibility(View.GONE);
        this.activity.brightnessSeekBar.setVisibility(View.GONE);
        this.activity.borderList.setVisibility(View.GONE);
    }
}
