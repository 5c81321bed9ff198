package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.b_2 {

    final Republicdayphotoeditor_SplashScreenActivity splashActivity;


    SplashAdListener(Republicdayphotoeditor_SplashScreenActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    public void a() {
        splashActivity.finish();

    }


    /**
     * Schedules RetryAdRunnable 2000 ms later instead of navigating immediately.
     */
    public void a(int i) {

        Handler handler = new Handler();
        handler.postDelayed(new RetryAdRunnable(this), 2000);
    }


    public void c() {
        super.c();
    }


    /**
     * ShowAdRunnable is scheduled only when interstitialAd.b() is true and adLoaded is set. Both
     * conditions must hold.
     */
    public void d() {

        if (splashActivity.interstitialAd.b()) {
            if (splashActivity.adLoaded) {
                Handler handler = new Handler();
                handler.postDelayed(new ShowAdRunnable(this), 2000);
            }
        }
    }


    public void e() {
        super.e();
    }
}
