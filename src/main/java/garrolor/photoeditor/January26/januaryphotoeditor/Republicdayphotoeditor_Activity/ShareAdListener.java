package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.util.Log;
import android.view.View;

/**
 * Only a load failure changes the UI. The other callbacks log or defer to the superclass.
 */
class ShareAdListener extends com.google.android.gms.ads.b_2 {
    final Republicdayphotoeditor_ShareActivity activity;

    ShareAdListener(Republicdayphotoeditor_ShareActivity activity) {

        this.activity = activity;
    }

    @Override
    public void H() {
        super.H();
        Log.e("Dev's", "native click : ");
    }

    @Override
    public void a() {
        super.a();
        Log.e("Dev's", "native closed : ");
    }

    @Override
    public void a(int errorCode) {
        // Hides the placeholder on failure. The error code is only logged.
        activity.adLayout.setVisibility(View.GONE);
        Log.e("Dev's", "Failed to load native: " + errorCode);

    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
    }
}
