/*
 * Runs the start screen. onCreate sets the layout, initialises mobile ads, requests a native ad
 * into the banner container, starts the pulsing start button and wires the start, more-apps and
 * creations buttons, then asks for storage permissions on API 23 and up. Back needs two presses
 * while exitPending is set, and showLoadingInterstitial shows a loading dialog while an
 * interstitial loads.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

public class Republicdayphotoeditor_MainActivity extends AppCompatActivity {

    boolean exitPending;
    RelativeLayout adContainer;
    private LinearLayout bannerLayout;
    private ImageView startButton;
    private ImageView moreAppsButton;

    @SuppressLint("WrongConstant")
    private boolean shouldRequestPermission(List<String> permissionList, String permission) {

        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != 0) {
            permissionList.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    private void startButtonAnimation() {
        // Alpha goes from 1 to 0 over 1000 ms, with repeat count -1 (INFINITE) and mode 2
        // (REVERSE), so the start button fades out and back in on a two-second cycle.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(1000);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setRepeatCount(-1);
        fadeOut.setRepeatMode(2);
        startButton = (ImageView) findViewById(R.id.start_button);
        startButton.setOnClickListener(new StartClickListener(this));
        startButton.startAnimation(fadeOut);
        moreAppsButton = (ImageView) findViewById(R.id.more_button);
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.creation_button).setOnClickListener(new CreationClickListener(this));

    }

    /**
     * Permissions that are not yet granted are gathered and requested in a single call with
     * request code 124; if both are granted, nothing is requested.
     */
    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList permissionList = new ArrayList();
            ArrayList permissionStrings = new ArrayList();
            if (!shouldRequestPermission(permissionStrings, "android.permission.READ_EXTERNAL_STORAGE")) {
                permissionList.add("Read Storage");
            }
            if (!shouldRequestPermission(permissionStrings, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                permissionList.add("Read Storage");
            }
            if (permissionStrings.size() > 0) {
                requestPermissions((String[]) permissionStrings.toArray(new String[permissionStrings.size()]), 124);
            }
        }
    }

    // Requests a native ad and shows it in the given layout
    public void loadNativeAd(final LinearLayout bannerLayout) {
        // Every builder step runs before build(): the populator gets the target layout, default
        // video options are attached, and NativeAdListener receives load events; loadAd then
        // starts the request.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdSettings.nativeAdUnitId);
        builder.forUnifiedNativeAd(new NativeAdPopulator(this, bannerLayout));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new NativeAdListener(this));

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {

        // The first press sets exitPending and shows a toast, and a second press while the flag is
        // set runs the normal back action. ResetFlagRunnable is posted to run 2000 ms later, and
        // nothing in this method clears the flag itself.
        if (this.exitPending) {
            super.onBackPressed();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.republicdayphotoeditor_activity_main);

        MobileAds.initialize(this, AdSettings.admobAppId);
        this.bannerLayout = (LinearLayout) findViewById(R.id.unifiedAddContainer);
        this.adContainer = (RelativeLayout) findViewById(R.id.add_layout);
        loadNativeAd(bannerLayout);
        startButtonAnimation();
        requestStoragePermissions();
    }

    /**
     * A non-cancelable loading dialog is shown first, and both the ad and the dialog go to
     * AdLoadedListener, since nothing here dismisses the dialog.
     */
    public void showLoadingInterstitial() {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");
        InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdSettings.interstitialAdUnitId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdLoadedListener(this, mInterstitialAd, loadingDialog));
    }
}
