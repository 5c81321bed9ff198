/*
 * Reacts to the splash screen's interstitial ad events: a load that succeeds while adLoaded is set
 * schedules ShowAdRunnable after 2000 ms, a failed load schedules RetryAdRunnable after the same
 * delay, and closing the ad finishes the splash activity.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.AdListener {

    final Republicdayphotoeditor_SplashScreenActivity splashActivity;


    SplashAdListener(Republicdayphotoeditor_SplashScreenActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    public void onAdClosed() {
        splashActivity.finish();

    }


    /**
     * errorCode is ignored; every failure takes the same delayed path.
     */
    public void onAdFailedToLoad(int errorCode) {

        Handler handler = new Handler();
        handler.postDelayed(new RetryAdRunnable(this), 2000);
    }


    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }


    /**
     * ShowAdRunnable is scheduled only when interstitialAd.isLoaded() is true and adLoaded is set. Both
     * conditions must hold.
     */
    public void onAdLoaded() {

        if (splashActivity.interstitialAd.isLoaded()) {
            if (splashActivity.adLoaded) {
                Handler handler = new Handler();
                handler.postDelayed(new ShowAdRunnable(this), 2000);
            }
        }
    }


    public void onAdOpened() {
        super.onAdOpened();
    }
}
