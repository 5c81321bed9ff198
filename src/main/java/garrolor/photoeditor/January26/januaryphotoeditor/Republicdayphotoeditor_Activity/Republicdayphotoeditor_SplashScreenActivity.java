/*
 * Startup screen shown fullscreen while a Volley GET fetches settings from AdSettings.settingsUrl;
 * back presses are ignored meanwhile. SplashSettingsListener and SplashErrorListener receive the
 * outcome. The runnables call loadInterstitialAd or open the main screen directly, and
 * SplashAdListener is attached to the interstitial. Both navigate methods clear adLoaded, start
 * the main activity and finish this one, so the splash never stays in the back stack.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;

public class Republicdayphotoeditor_SplashScreenActivity extends AppCompatActivity {
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Set true as soon as an interstitial load is requested, not when the ad actually arrives;
     * cleared again by both navigate methods.
     */
    boolean adLoaded;

    final void navigateToMainAfterAd() {
        adLoaded = false;
        startActivity(new Intent(this, Republicdayphotoeditor_MainActivity.class));
        finish();
    }

    final void navigateToMainOnFailure() {
        adLoaded = false;
        startActivity(new Intent(this, Republicdayphotoeditor_MainActivity.class));
        finish();
    }

    /**
     * The SDK is initialized here, right before the interstitial request, because the splash does
     * no other ad work. The listener is attached after loadAd is called.
     */
    final void loadInterstitialAd() {
        com.google.android.gms.ads.MobileAds.initialize(this, AdSettings.admobAppId);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(AdSettings.interstitialAdUnitId);
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        adLoaded = true;
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown.
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fullscreen window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.rmp_activity_splash_screen);

        fetchStartupData();
    }

    private void fetchStartupData() {
        // The 0 passed next is Volley's Request.Method.GET.
        com.android.volley.Request<String> stringRequest = new SplashSettingsRequest(this,
                0,
                AdSettings.settingsUrl,
                new SplashSettingsListener(this),
                new SplashErrorListener(this));
        // DefaultRetryPolicy(timeout 75000 ms, 1 retry, backoff 1.0). The retry grows the timeout
        // by timeout times backoff, so attempt one waits up to 75000 ms and attempt two up to
        // 150000 ms, which is about 225 s in the worst case before the error listener runs.
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(75000, 1, 1.0f));
        // Builds a new request queue on each call, with no reference kept to it.
        com.android.volley.toolbox.Volley.newRequestQueue(this).add(stringRequest);
    }
}
