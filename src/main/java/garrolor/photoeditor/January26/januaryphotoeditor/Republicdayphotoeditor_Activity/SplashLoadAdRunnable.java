/*
 * Runnable that asks the splash activity held by its SplashSettingsListener owner to start loading
 * the interstitial.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

class SplashLoadAdRunnable implements Runnable {
    final SplashSettingsListener owner;

    SplashLoadAdRunnable(SplashSettingsListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.splashActivity.loadInterstitialAd();
    }
}
