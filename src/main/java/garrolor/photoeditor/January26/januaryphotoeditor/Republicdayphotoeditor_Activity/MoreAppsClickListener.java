/*
 * Opens a store web page with ACTION_VIEW, which hands it to whichever installed app claims the
 * link. The id query is the package name, read at click time.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store developer page built from this app's package name, the link that
 * ShareImageClickListener sends.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_MainActivity activity;

    MoreAppsClickListener(Republicdayphotoeditor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The main activity is the caller, so the opened page sits above the main screen on
        // return.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + this.activity.getPackageName())));
    }
}
