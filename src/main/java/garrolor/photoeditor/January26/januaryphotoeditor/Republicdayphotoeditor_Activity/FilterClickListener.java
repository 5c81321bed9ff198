/*
 * Switches the editor's bottom area to the filter strip, which the activity keeps in borderList.
 * Like FrameClickListener and AdjustClickListener, it leaves exactly one control visible.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Shows the filter strip and hides the frame strip and the brightness bar.
 */
class FilterClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    FilterClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.frameList.setVisibility(View.GONE);
        this.activity.borderList.setVisibility(View.VISIBLE);
        this.activity.brightnessSeekBar.setVisibility(View.GONE);
    }
}
