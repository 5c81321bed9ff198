/*
 * Carries the photo picked on the frame selection screen past an interstitial. Whichever callback
 * ends the ad, openEditor decodes imageUri into the static selectedBitmap and then starts the
 * editor.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

/**
 * The frame selection's interstitial: a loaded ad is shown; once it closes, or when it fails to
 * load, the picked photo is decoded and the editor opens with request code 111.
 */
class InterstitialLoadListener extends AdListener {
    final Republicdayphotoeditor_SelectFrameActivity activity;
    final InterstitialAd interstitialAd;
    final LoadingDialog loadingDialog;
    final Uri imageUri;

    InterstitialLoadListener(Republicdayphotoeditor_SelectFrameActivity activity, InterstitialAd interstitialAd, LoadingDialog loadingDialog, Uri imageUri) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = loadingDialog;
        this.imageUri = imageUri;
    }

    private void openEditor() {
        this.loadingDialog.dismiss();
        try {
            // If decoding fails, the trace is printed and the editor still starts; selectedBitmap
            // keeps whatever value it already held, which may be null or an earlier photo.
            Republicdayphotoeditor_SelectFrameActivity.selectedBitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), this.imageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Request code 111 identifies the editor's result when it returns to the frame selection
        // activity.
        this.activity.startActivityForResult(new Intent(this.activity, Republicdayphotoeditor_ImageEditingActivity.class), 111);
    }

    @Override
    public void onAdClosed() {
        openEditor();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        openEditor();
    }

    @Override
    public void onAdLoaded() {
        this.interstitialAd.show();
        // The dialog is dismissed as the ad appears; openEditor dismisses it again after the ad
        // closes.
        this.loadingDialog.dismiss();
    }
}
