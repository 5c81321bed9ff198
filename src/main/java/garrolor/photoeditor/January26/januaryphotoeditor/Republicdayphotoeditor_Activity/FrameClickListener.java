/*
 * Switches the editor's bottom area to the frame strip. Together with AdjustClickListener and
 * FilterClickListener, it keeps exactly one of frameList, borderList and brightnessSeekBar
 * visible.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Shows the frame strip and hides the filter strip and the brightness bar.
 */
class FrameClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    FrameClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.frameList.setVisibility(View.VISIBLE);
        this.activity.borderList.setVisibility(View.GONE);
        this.activity.brightnessSeekBar.setVisibility(View.GONE);
    }
}
