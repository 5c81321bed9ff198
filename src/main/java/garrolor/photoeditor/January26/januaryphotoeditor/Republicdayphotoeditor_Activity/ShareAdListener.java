/*
 * Ad-event listener for the share screen's native ad. Beyond logging, it only reacts when loading
 * fails, by hiding the ad layout.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.util.Log;
import android.view.View;

class ShareAdListener extends com.google.android.gms.ads.AdListener {
    final Republicdayphotoeditor_ShareActivity activity;

    ShareAdListener(Republicdayphotoeditor_ShareActivity activity) {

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
        // Collapses adLayout so no blank ad area remains, then logs the numeric error code.
        activity.adLayout.setVisibility(View.GONE);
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
