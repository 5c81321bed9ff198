/*
 * Handles a failed request for the splash screen's settings by classifying the Volley error,
 * showing a matching toast and choosing how to continue. Network failures with no usable
 * connection skip straight to the main activity and finish the splash screen; most other failures
 * still try to load an interstitial ad. The branches are tested in order and only the first match
 * runs, so moving one changes which message and path an error gets.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

class SplashErrorListener implements com.android.volley.Response.ErrorListener {


    final Republicdayphotoeditor_SplashScreenActivity splashActivity;

    SplashErrorListener(final Republicdayphotoeditor_SplashScreenActivity splashActivity){
        this.splashActivity = splashActivity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        // Volley's NoConnectionError is a subclass of NetworkError, so this test must come before
        // the NetworkError branch or it would never match.
        if((error instanceof com.android.volley.NoConnectionError)) {
            ConnectivityManager CManager = null;
            CManager = (ConnectivityManager) splashActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo NInfo = null;
            // Either lookup can yield null; a null at any step counts as no connection and takes
            // the else branch.
            if (CManager != null) {
                NInfo = CManager.getActiveNetworkInfo();
            }
            // An active network here means the device is online but the request still failed, so
            // the splash path continues by loading an ad instead of leaving.
            if (NInfo != null && NInfo.isConnectedOrConnecting()) {
                Toast.makeText(splashActivity, "Server is not connected to internet.", Toast.LENGTH_SHORT).show();
                splashActivity.loadInterstitialAd();
            } else {
                Toast.makeText(splashActivity, "Your device is not connected to internet.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(splashActivity, Republicdayphotoeditor_MainActivity.class);
                splashActivity.startActivity(intent);
                splashActivity.finish();
            }

        } else if((error instanceof com.android.volley.NetworkError) || (error.getCause() instanceof ConnectException) || (error.getCause() != null && error.getCause().getMessage() != null && error.getCause().getMessage().contains("connection"))){
            // The message test is case-sensitive: a cause message "Connection timed out" does not
            // contain "connection", so it skips this branch and can reach the timeout branch
            // below; a ConnectException cause is caught here before the timeout branch's
            // SocketException test.
            Toast.makeText(splashActivity, "Your device is not connected to internet.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(splashActivity, Republicdayphotoeditor_MainActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();

        } else if (error.getCause() instanceof MalformedURLException) {
            splashActivity.loadInterstitialAd();
            Toast.makeText(splashActivity, "Bad Request.", Toast.LENGTH_SHORT).show();
        } else if (error.getCause() instanceof IllegalStateException || error.getCause() instanceof JSONException || error.getCause() instanceof XmlPullParserException) {
            splashActivity.loadInterstitialAd();
            Toast.makeText(splashActivity, "Parse Error (because of invalid json or xml).", Toast.LENGTH_SHORT).show();
        } else if (error.getCause() instanceof OutOfMemoryError) {
            splashActivity.loadInterstitialAd();
            Toast.makeText(splashActivity, "Out Of Memory Error.", Toast.LENGTH_SHORT).show();
        } else if (error instanceof com.android.volley.AuthFailureError) {
            splashActivity.loadInterstitialAd();
            Toast.makeText(splashActivity, "server couldn't find the authenticated request.", Toast.LENGTH_SHORT).show();
        } else if (error instanceof com.android.volley.ServerError || error.getCause() instanceof com.android.volley.ServerError) {
            splashActivity.loadInterstitialAd();
            Toast.makeText(splashActivity, "Server is not responding.", Toast.LENGTH_SHORT).show();
        } else if (error instanceof com.android.volley.TimeoutError || error.getCause() instanceof SocketTimeoutException
                || error.getCause() instanceof ConnectTimeoutException
                || error.getCause() instanceof SocketException
                || (error.getCause() != null && error.getCause().getMessage() != null && error.getCause().getMessage().contains("Connection timed out"))) {
            // Reached only by errors no earlier branch matched, for example a TimeoutError or a
            // SocketTimeoutException cause.
            Toast.makeText(splashActivity, "Connection timeout error", Toast.LENGTH_SHORT).show();
            splashActivity.loadInterstitialAd();
        } else {
            // Anything unclassified leaves the splash screen for the main activity, the same as a
            // lost connection.
            Toast.makeText(splashActivity, "An unknown error occurred.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(splashActivity, Republicdayphotoeditor_MainActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();
        }
    }

}
