package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.util.Log;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

/**
 * a() and a(int) both open Republicdayphotoeditor_ShareActivity with request code 111.
 */
class AdLoadListener extends com.google.android.gms.ads.b_2 {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    final com.google.android.gms.ads.i_2 interstitialAd;
    final LoadingDialog loadingDialog;

    AdLoadListener(Republicdayphotoeditor_ImageEditingActivity activity, com.google.android.gms.ads.i_2 interstitialAd, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void H() {
    }

    @Override
    public void a() {
        this.activity.startActivityForResult(new Intent(this.activity, Republicdayphotoeditor_ShareActivity.class), 111);
    }

    @Override
    public void a(int errorCode) {
        // The loading dialog is dismissed and errorCode is logged before the share screen opens.
        this.loadingDialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        this.activity.startActivityForResult(new Intent(this.activity, Republicdayphotoeditor_ShareActivity.class), 111);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // interstitialAd.c() runs before the loading dialog is dismissed.
        this.interstitialAd.c();
        this.loadingDialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void e() {
    }
}
