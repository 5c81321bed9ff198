/*
 * Screen that lists photo frames for the user to pick, with ads around that choice. onCreate
 * inflates the layout and initializes the ads SDK. It then starts a native ad load into
 * adContainer, fills frameResIds, binds that list through FrameListAdapter and hands item clicks
 * to FrameItemClickListener. When the image picker returns a Uri, showInterstitialAd blocks the
 * screen with a loading dialog and passes the Uri to InterstitialLoadListener. When the share
 * screen returns with its static close flag set, this screen clears the flag and finishes with
 * RESULT_OK as well.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import adapter.FrameListAdapter;
import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

public class Republicdayphotoeditor_SelectFrameActivity extends AppCompatActivity {
    public static Bitmap selectedBitmap = null;
    static int defaultFlag = 1;
    /**
     * Static, so its value belongs to the process rather than to one activity instance; it starts
     * at 0.
     */
    public static int selectedFrameResId = 0;
    public ArrayList<Integer> frameResIds = new ArrayList<>();
    RelativeLayout nativeAdLayout;
    ListView frameListView;
    private LinearLayout adContainer;
    private Uri selectedImageUri;
    /**
     * onActivityResult treats a result carrying this code with RESULT_OK as a picked image; its
     * value 1 differs from the share code 111, so the two checks never match the same result.
     */
    static int pickImageRequestCode = 1;

    /**
     * Replaces the list object rather than clearing it. List position follows the order of the add
     * calls, not the numeric suffix: position 0 is a_0, position 1 is a_7, and a_1 only appears at
     * position 9.
     */
    private void loadFrameIds() {
        frameResIds = new ArrayList<>();

        frameResIds.add(R.drawable.a_0);
        frameResIds.add(R.drawable.a_7);
        frameResIds.add(R.drawable.a_8);
        frameResIds.add(R.drawable.a_9);
        frameResIds.add(R.drawable.a_10);
        frameResIds.add(R.drawable.a_11);
        frameResIds.add(R.drawable.a_12);
        frameResIds.add(R.drawable.a_13);
        frameResIds.add(R.drawable.a_14);
        frameResIds.add(R.drawable.a_1);
        frameResIds.add(R.drawable.a_2);
        frameResIds.add(R.drawable.a_3);
        frameResIds.add(R.drawable.a_4);
        frameResIds.add(R.drawable.a_5);
        frameResIds.add(R.drawable.a_6);
    }

    /**
     * Loads a fresh interstitial on each call. This method never dismisses the dialog and never
     * uses imageUri again; both are handed only to the ad listener.
     */
    public void showInterstitialAd(final Uri imageUri) {
        final LoadingDialog loadingDialog = new LoadingDialog();
        // The dialog cannot be cancelled, so the user cannot leave it by pressing back; it stays
        // up until code elsewhere dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");

        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(AdSettings.interstitialAdUnitId);
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialLoadListener(this, interstitialAd, loadingDialog, imageUri));
    }

    /**
     * Success and failure go to separate listeners. SelectFrameNativeAdListener fills adContainer
     * with the loaded ad. SelectFrameAdListener hides nativeAdLayout when loading fails.
     */
    public void loadNativeAd(final LinearLayout adContainer) {
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, AdSettings.nativeAdUnitId);
        builder.forUnifiedNativeAd(new SelectFrameNativeAdListener(this, adContainer));
        com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().build();
        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptions = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new SelectFrameAdListener(this));
        builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    /**
     * Finishing after the start removes this screen from the back stack, so pressing back on the
     * main screen does not return here.
     */
    public void button(android.view.View view) {
        startActivity(new Intent(this, Republicdayphotoeditor_MainActivity.class));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 111: returning from the share screen
        if ((requestCode == 111) && Republicdayphotoeditor_ShareActivity.shareCloseRequested) {
            // The flag is static and outlives this result, so it must be reset here; left set, a
            // later return with code 111 would close this screen again.
            Republicdayphotoeditor_ShareActivity.shareCloseRequested = false;
            // Passes RESULT_OK to whichever screen started this one for a result, so the close can
            // carry on down the chain.
            setResult(RESULT_OK);
            finish();
        }

        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            // A RESULT_OK with no intent carries no Uri, so no ad is shown and nothing else
            // happens.
            if (intent != null) {
                selectedImageUri = intent.getData();
                showInterstitialAd(selectedImageUri);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rmp_activity_select_frame);
        // The SDK is initialized before loadNativeAd issues its request.
        com.google.android.gms.ads.MobileAds.initialize(this, AdSettings.admobAppId);
        adContainer = findViewById(R.id.adContainer);
        // Assigned before the native ad load starts, because both ad listeners read
        // activity.nativeAdLayout when their callbacks arrive.
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        loadNativeAd(adContainer);
        frameListView = (ListView) findViewById(R.id.frmaes_listview);
        // Must run before setAdapter. loadFrameIds swaps in a new list, so calling it after the
        // adapter was built would leave the adapter holding the old, empty list.
        loadFrameIds();
        frameListView.setAdapter(new FrameListAdapter(this, frameResIds));
        frameListView.setOnItemClickListener(new FrameItemClickListener(this));

    }
}
