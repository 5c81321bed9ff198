/*
 * Final screen of the editing flow. It previews the saved image from
 * Republicdayphotoeditor_ImageEditingActivity.cachedImagePath and offers close, home, three
 * app-specific shares and a generic chooser share. onCreate initializes the ads SDK, starts a
 * native ad load and then wires the buttons through setupViews, with this activity as the single
 * click listener. Each share wraps the same cached file in a FileProvider content Uri. Close sets
 * the static shareCloseRequested flag; the frame-picker screen reads and clears that flag when its
 * request 111 returns.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;

public class Republicdayphotoeditor_ShareActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Written true here on close. It is read and reset to false by
     * Republicdayphotoeditor_SelectFrameActivity.onActivityResult, so it acts as a one-shot signal
     * between the two screens.
     */
    public static boolean shareCloseRequested = false;
    ImageView closeButton, homeButton, whatsappButton, instagramButton, facebookButton, shareButton;
    ImageView previewImage;
    RelativeLayout adLayout;
    private LinearLayout adContainer;

    /**
     * Glide loads the preview asynchronously from the cached path. Every button routes to onClick,
     * which tells them apart by view id.
     */
    private void setupViews() {
        closeButton = (ImageView) findViewById(R.id.back_creation);
        previewImage = (ImageView) findViewById(R.id.iv_saved);
        closeButton.setOnClickListener(this);
        com.bumptech.glide.Glide.with(this)
                .load(Republicdayphotoeditor_ImageEditingActivity.cachedImagePath).into(previewImage);
        homeButton = (ImageView) findViewById(R.id.home);
        homeButton.setOnClickListener(this);
        whatsappButton = (ImageView) findViewById(R.id.whatsapp);
        whatsappButton.setOnClickListener(this);
        instagramButton = (ImageView) findViewById(R.id.instagram);
        instagramButton.setOnClickListener(this);
        facebookButton = (ImageView) findViewById(R.id.facebook);
        facebookButton.setOnClickListener(this);
        shareButton = (ImageView) findViewById(R.id.share);
        shareButton.setOnClickListener(this);
    }

    /**
     * ShareNativeAdListener places a loaded ad in adContainer; ShareAdListener hides adLayout when
     * loading fails.
     */
    public void loadNativeAd(final LinearLayout adContainer) {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, AdSettings.nativeAdUnitId);
        builder.forUnifiedNativeAd(new ShareNativeAdListener(this, adContainer));
        com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().build();
        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new ShareAdListener(this));
        builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        // One base SEND intent serves the Facebook, Instagram and WhatsApp cases, which only add a
        // target package and the stream. It is built before the switch, so the close and home
        // cases build it too.
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        // The StringBuilder wraps a constant, so the text extra is just that literal.
        share.putExtra("android.intent.extra.TEXT", new StringBuilder(" Created By : ").toString());
        switch (view.getId()) {
            case R.id.back_creation:
                // The flag is set before finish, so it is already true when the frame-picker
                // screen receives its result for request 111.
                shareCloseRequested = true;
                setResult(RESULT_OK);
                finish();
                return;
            case R.id.facebook:
                // startActivity throws when no installed activity in the named package accepts the
                // intent. Catching Exception also covers a failure of getUriForFile, and either
                // one shows the same toast. The literal 1 is Toast.LENGTH_LONG, which is why
                // WrongConstant is suppressed.
                try {
                    share.setPackage("com.facebook.katana");
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // IllegalArgumentException unless a FileProvider with that authority is
                    // declared and its configured paths cover the file.
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Republicdayphotoeditor_ImageEditingActivity.cachedImagePath)));
                    startActivity(share);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", 1).show();
                    return;
                }
            case R.id.home:
                Intent homeIntent = new Intent(this, Republicdayphotoeditor_MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one
                // included, so main starts as the only screen. That is why this case does not call
                // finish.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                homeIntent.putExtra("ToHome", true);
                startActivity(homeIntent);
                return;
            case R.id.instagram:
                try {
                    share.setPackage("com.instagram.android");
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Republicdayphotoeditor_ImageEditingActivity.cachedImagePath)));
                    startActivity(share);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(this, "Instagram doesn't installed", 1).show();
                    return;
                }
            case R.id.share:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/*");
                shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder(" Create By : ").toString());
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Republicdayphotoeditor_ImageEditingActivity.cachedImagePath)));
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            case R.id.whatsapp:
                try {
                    share.setPackage("com.whatsapp");
                    share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Republicdayphotoeditor_ImageEditingActivity.cachedImagePath)));
                    startActivity(share);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(this, "WhatsApp doesn't installed", 1).show();
                    return;
                }
            // Ids not listed above do nothing.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rmp_activity_share);
        com.google.android.gms.ads.MobileAds.initialize(this, AdSettings.admobAppId);
        adContainer = findViewById(R.id.adContainer);
        adLayout = findViewById(R.id.native_ad_layout);
        // adLayout is assigned before the load starts because ShareNativeAdListener and
        // ShareAdListener both read it.
        loadNativeAd(adContainer);
        setupViews();
    }
}
