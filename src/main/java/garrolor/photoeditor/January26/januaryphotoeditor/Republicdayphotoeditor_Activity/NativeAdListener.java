/*
 * Handles only native ad failure on the main screen. The placeholder collapses with GONE, freeing
 * its space, and the error code is logged; every other callback keeps AdListener's default.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the main screen's ad placeholder when the native ad fails to load.
 */
class NativeAdListener extends AdListener {
    final Republicdayphotoeditor_MainActivity activity;

    NativeAdListener(Republicdayphotoeditor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.adContainer.setVisibility(View.GONE);
        Log.e("Dev's", "Failed to load native: " + errorCode);
    }
}
