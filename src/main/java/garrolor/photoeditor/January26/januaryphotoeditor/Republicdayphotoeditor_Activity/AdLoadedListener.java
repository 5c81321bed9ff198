/*
 * Drives the main screen's interstitial through its callbacks. On success it shows the ad and
 * waits for it to close; on failure it skips straight on. Both paths end by dismissing the loading
 * dialog and starting frame selection.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

/**
 * The main screen's interstitial: a loaded ad is shown; once it closes, or when it fails to load,
 * the loading dialog goes and the frame selection opens.
 */
class AdLoadedListener extends AdListener {
    final Republicdayphotoeditor_MainActivity activity;
    final InterstitialAd interstitialAd;
    final LoadingDialog loadingDialog;

    AdLoadedListener(Republicdayphotoeditor_MainActivity activity, InterstitialAd interstitialAd, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = loadingDialog;
    }

    private void openFrameSelection() {
        this.loadingDialog.dismiss();
        // The main activity is not finished here, so it stays on the back stack below frame
        // selection.
        this.activity.startActivity(new Intent(this.activity, Republicdayphotoeditor_SelectFrameActivity.class));
    }

    @Override
    public void onAdClosed() {
        openFrameSelection();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        openFrameSelection();
    }

    @Override
    public void onAdLoaded() {
        this.interstitialAd.show();
        // The dialog goes away as the ad covers the screen; openFrameSelection dismisses it a
        // second time once the ad closes.
        this.loadingDialog.dismiss();
    }
}
