/*
 * General ad-event listener for the frame-picker native ad. Apart from logging, its only work is
 * on failure, where it hides the activity's native ad placeholder.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.util.Log;
import android.view.View;

class SelectFrameAdListener extends com.google.android.gms.ads.AdListener {
    final Republicdayphotoeditor_SelectFrameActivity activity;

    SelectFrameAdListener(Republicdayphotoeditor_SelectFrameActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Dev's", "native click : ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Dev's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Hides the placeholder so the screen keeps no empty ad space. The error code is logged
        // together with the message.
        activity.nativeAdLayout.setVisibility(View.GONE);
        Log.e("Dev's", "Failed to load native: " + errorCode);

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
