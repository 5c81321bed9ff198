/*
 * Run after a delay, calls the splash activity's navigateToMainOnFailure, clears adLoaded so a
 * later RetryAdRunnable does nothing, then shows the loaded interstitial.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

class ShowAdRunnable implements Runnable {

    final SplashAdListener adListener;


    ShowAdRunnable(SplashAdListener adListener) {
        this.adListener = adListener;
    }


    public void run() {
        adListener.splashActivity.navigateToMainOnFailure();
        adListener.splashActivity.adLoaded = false;
        adListener.splashActivity.interstitialAd.show();
    }
}
