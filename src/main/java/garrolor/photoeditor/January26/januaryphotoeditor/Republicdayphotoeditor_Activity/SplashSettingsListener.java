/*
 * Parses the settings JSON fetched for the splash screen into the static AdSettings fields, then
 * after a delay schedules either SplashLoadAdRunnable or SplashOpenMainRunnable, depending on the
 * parsed flag.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;

class SplashSettingsListener implements com.android.volley.Response.Listener<String> {

    final Republicdayphotoeditor_SplashScreenActivity splashActivity;

    SplashSettingsListener(Republicdayphotoeditor_SplashScreenActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void onResponse(String string) {

        try {
            JSONObject jsonObject = new JSONObject(string);
            JSONArray jsonArray = jsonObject.getJSONArray("setting");
            // Each entry of "setting" overwrites the same static fields, so with several entries
            // the last one wins; with an empty array no field changes and the branch below uses
            // whatever flag AdSettings already held.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject settingObject = jsonArray.getJSONObject(i);

                // getString and getBoolean throw JSONException on a missing key, so fields
                // assigned before that key keep their new values while later ones keep their old
                // ones.
                AdSettings.packageName = settingObject.getString("packagename");
                AdSettings.flag = settingObject.getBoolean("flag");
                AdSettings.fbAppIdIn = settingObject.getString("fb_app_id_in");
                AdSettings.fbNativeIn = settingObject.getString("fb_native_in");
                AdSettings.fbBanner = settingObject.getString("fb_banner");
                AdSettings.fbInit = settingObject.getString("fb_init");
                AdSettings.admobAppId = settingObject.getString("admob_app_id");
                AdSettings.interstitialAdUnitId = settingObject.getString("admob_int");
                AdSettings.nativeAdUnitId = settingObject.getString("admob_native");
                AdSettings.versionCode = settingObject.getString("version_code");
                AdSettings.whatsNewIn = settingObject.getString("whatsnew_in");
                AdSettings.newPackage = settingObject.getString("new_package");

            }
            // Both runnables receive this listener, through which they reach splashActivity; the
            // ad path waits 3000 ms, the other 5000 ms.
            if (AdSettings.flag) {
                new Handler().postDelayed(new SplashLoadAdRunnable(this), 3000);
            } else {
                new Handler().postDelayed(new SplashOpenMainRunnable(this), 5000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Settings that can't be read open the main screen, as flag false does.
            new Handler().postDelayed(new SplashOpenMainRunnable(this), 5000);
        }
    }
}
