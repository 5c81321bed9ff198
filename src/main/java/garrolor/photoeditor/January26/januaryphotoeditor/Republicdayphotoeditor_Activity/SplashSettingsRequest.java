/*
 * A Volley StringRequest that passes the method, url and both listeners to its parent unchanged
 * and only adds a reference to the splash activity; raw listener types are accepted as given.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

class SplashSettingsRequest extends com.android.volley.toolbox.StringRequest {

    final Republicdayphotoeditor_SplashScreenActivity splashActivity;

    SplashSettingsRequest(Republicdayphotoeditor_SplashScreenActivity splashActivity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.splashActivity = splashActivity;
    }

}
