/*
 * Treats the static savedFilePath as the save result: the interstitial path runs only when it is
 * non-null after saveImageToCache returns.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Saves the canvas, then, if it was saved, goes through the interstitial to the share screen.
 */
class SaveClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    SaveClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // captureCanvasLayout runs first, so the saved bitmap is the canvas as it looks at click
        // time.
        this.activity.saveImageToCache(this.activity.captureCanvasLayout());
        if (Republicdayphotoeditor_ImageEditingActivity.savedFilePath != null) {
            this.activity.showInterstitialAd();
        }
    }
}
