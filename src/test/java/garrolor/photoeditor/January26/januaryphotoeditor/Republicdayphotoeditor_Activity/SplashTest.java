/*
 * Tests how the splash screen downloads its settings and handles errors. runSplash serves a given
 * settings document from a local HttpServer, points AdSettings.settingsUrl at it, and waits until
 * the splash starts the main screen and finishes; the server is stopped either way. The tests then
 * read what the download left in the static AdSettings fields and whether an interstitial was
 * created. eachFailureHasItsToastAndPath calls SplashErrorListener directly with each Volley error
 * kind, without any server.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.MalformedURLException;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;
import settings.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Republicdayphotoeditor_SplashScreenActivity runSplash(String document) throws Exception {
        // start is given 0 instead of a fixed port, and the port actually used is read back from
        // the server's address on the next line.
        HttpServer server = SettingsServer.start(0, document);
        AdSettings.settingsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/setting.json";
        try {
            Republicdayphotoeditor_SplashScreenActivity splash = Robolectric.buildActivity(Republicdayphotoeditor_SplashScreenActivity.class).setup().get();
            Intent next = TestSupport.nextStarted(splash);
            assertEquals(Republicdayphotoeditor_MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            return splash;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void servedSettingsAreKeptAndFlagTrueGoesThroughTheFailedInterstitial() throws Exception {
        // The unchanged document. Its values must end up in AdSettings, and with flag true the
        // splash creates an interstitial that has not loaded yet when the main screen starts.
        Republicdayphotoeditor_SplashScreenActivity splash = runSplash(SettingsServer.readDocument());
        assertEquals("stand-in-admob-app-id", AdSettings.admobAppId);
        assertEquals("stand-in-admob-interstitial", AdSettings.interstitialAdUnitId);
        assertEquals("stand-in-admob-native", AdSettings.nativeAdUnitId);
        assertEquals("garrolor.photoeditor.January26.januaryphotoeditor", AdSettings.packageName);
        assertTrue(AdSettings.flag);
        assertNotNull(splash.interstitialAd);
        assertFalse(splash.adLoaded);
    }

    @Test
    public void flagFalseOpensTheMainScreenDirectly() throws Exception {
        // Replaces the flag entry by its exact text, so the document must contain "flag": true,
        // with one space after the colon, for this replace to have any effect.
        Republicdayphotoeditor_SplashScreenActivity splash = runSplash(SettingsServer.readDocument().replace("\"flag\": true", "\"flag\": false"));
        assertFalse(AdSettings.flag);
        assertNull(splash.interstitialAd);
    }

    @Test
    public void settingsMissingAFieldOpenTheMainScreenDirectly() throws Exception {
        // Renaming the admob_native key leaves the document without that field. The splash then
        // skips the interstitial, as it does for flag false.
        Republicdayphotoeditor_SplashScreenActivity splash = runSplash(SettingsServer.readDocument().replace("\"admob_native\"", "\"other\""));
        assertNull(splash.interstitialAd);
    }

    @Test
    public void eachFailureHasItsToastAndPath() {
        // A false third column means no screen is started and an interstitial is created instead;
        // the loop checks both outcomes for every row. Causes count as well as types: a
        // ConnectException cause is treated like NetworkError, and a "Connection timed out"
        // message like TimeoutError.
        Object[][] cases = {
                // error, toast, goes straight to the main screen
                {new NoConnectionError(), "Server is not connected to internet.", false},
                {new NetworkError(), "Your device is not connected to internet.", true},
                {new VolleyError(new ConnectException()), "Your device is not connected to internet.", true},
                {new VolleyError(new MalformedURLException()), "Bad Request.", false},
                {new VolleyError(new org.json.JSONException("x")), "Parse Error (because of invalid json or xml).", false},
                {new AuthFailureError(), "server couldn't find the authenticated request.", false},
                {new ServerError(), "Server is not responding.", false},
                {new TimeoutError(), "Connection timeout error", false},
                {new VolleyError(new Exception("Connection timed out")), "Connection timeout error", false},
                {new VolleyError(new Exception("other")), "An unknown error occurred.", true},
        };
        // Each row gets a fresh activity that is not set up, so one row's started intent or
        // interstitial cannot leak into the next. The error's toString labels any assert that
        // fails.
        for (Object[] c : cases) {
            Republicdayphotoeditor_SplashScreenActivity splash = Robolectric.buildActivity(Republicdayphotoeditor_SplashScreenActivity.class).get();
            new SplashErrorListener(splash).onErrorResponse((VolleyError) c[0]);
            assertEquals(c[0].toString(), c[1], ShadowToast.getTextOfLatestToast());
            boolean direct = (Boolean) c[2];
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(c[0].toString(), direct, next != null);
            assertEquals(c[0].toString(), !direct, splash.interstitialAd != null);
        }
        // With no active network, the same NoConnectionError gets the device toast and goes
        // straight to the main screen, unlike in its table row. That row therefore depends on
        // Robolectric's default of a connected network.
        Republicdayphotoeditor_SplashScreenActivity offline = Robolectric.buildActivity(Republicdayphotoeditor_SplashScreenActivity.class).get();
        shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new SplashErrorListener(offline).onErrorResponse(new NoConnectionError());
        assertEquals("Your device is not connected to internet.", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(offline).getNextStartedActivity());
    }
}
