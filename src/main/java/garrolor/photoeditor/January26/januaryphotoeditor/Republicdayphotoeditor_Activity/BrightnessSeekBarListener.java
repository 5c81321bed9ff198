/*
 * Feeds seek bar movement into the editor's brightness adjustment. It reapplies the adjustment to
 * photoView on every progress change, whether the change comes from the user or from code, because
 * fromUser is ignored.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;
import android.widget.SeekBar;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;


    BrightnessSeekBarListener(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity) {
        this.imageEditingActivity = imageEditingActivity;
    }


    /**
     * Progress drives applyBrightness with a +100 offset: progress 0 passes 100, and progress 50
     * passes 150. The brightness bar is shown on every change.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        imageEditingActivity.applyBrightness(imageEditingActivity.photoView, progress + 100);
        imageEditingActivity.brightnessSeekBar.setVisibility(View.VISIBLE);
    }


    /**
     * Nothing is needed at touch start or stop; all work happens on each progress change.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }


    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
