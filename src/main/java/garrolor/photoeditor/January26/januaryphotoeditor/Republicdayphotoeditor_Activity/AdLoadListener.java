/*
 * Drives an interstitial ad that is shown while a loading dialog is up. When the ad loads it is
 * shown and the dialog is dismissed; when it is closed or fails to load, the editing activity
 * moves on to its share screen. Clicked, opened and left-application events do nothing.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.util.Log;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

/**
 * onAdClosed() and onAdFailedToLoad(int) both open Republicdayphotoeditor_ShareActivity with request code 111.
 */
class AdLoadListener extends com.google.android.gms.ads.AdListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    final com.google.android.gms.ads.InterstitialAd interstitialAd;
    final LoadingDialog loadingDialog;

    AdLoadListener(Republicdayphotoeditor_ImageEditingActivity activity, com.google.android.gms.ads.InterstitialAd interstitialAd, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // The loading dialog was already dismissed in onAdLoaded, so closing the ad only needs to
        // navigate.
        this.activity.startActivityForResult(new Intent(this.activity, Republicdayphotoeditor_ShareActivity.class), 111);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load never reaches onAdLoaded, so the dialog has to be dismissed here as well;
        // the error code is only logged.
        this.loadingDialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        this.activity.startActivityForResult(new Intent(this.activity, Republicdayphotoeditor_ShareActivity.class), 111);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // interstitialAd.show() runs before the loading dialog is dismissed.
        this.interstitialAd.show();
        this.loadingDialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void onAdOpened() {
    }
}
