/*
 * Run after a delay, moves on from the splash screen only if the splash activity's adLoaded flag
 * is still set; otherwise it does nothing.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

class RetryAdRunnable implements Runnable {

    final SplashAdListener adListener;


    RetryAdRunnable(SplashAdListener adListener) {
        this.adListener = adListener;
    }


    public void run() {
        if (adListener.splashActivity.adLoaded) {
            adListener.splashActivity.navigateToMainAfterAd();
        }
    }
}
