/*
 * Switches the editor's bottom area to brightness mode. Together with FrameClickListener and
 * FilterClickListener, it keeps exactly one of the three controls visible.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Shows the brightness bar and hides the frame and filter strips.
 */
class AdjustClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    AdjustClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.frameList.setVisibility(View.GONE);
        this.activity.borderList.setVisibility(View.GONE);
        this.activity.brightnessSeekBar.setVisibility(View.VISIBLE);
    }
}
