package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

/**
 * Settings request for the splash screen. The int, the URL and both listeners go unchanged to the
 * superclass.
 */
class SplashSettingsRequest extends com.android.volley.toolbox.StringRequest {

    final Republicdayphotoeditor_SplashScreenActivity splashActivity;

    SplashSettingsRequest(Republicdayphotoeditor_SplashScreenActivity splashActivity, int i, String url, com.android.volley.Response.Listener res, com.android.volley.Response.ErrorListener err) {
        super(i, url, res, err);
        this.splashActivity = splashActivity;
    }

}
