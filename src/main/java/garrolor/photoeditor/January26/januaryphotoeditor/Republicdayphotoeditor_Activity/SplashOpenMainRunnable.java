/*
 * Opens the main screen from the owner's splash activity and finishes the splash. Unlike the
 * splash's navigate methods, it leaves adLoaded untouched.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;

class SplashOpenMainRunnable implements Runnable {
    final SplashSettingsListener owner;

    SplashOpenMainRunnable(SplashSettingsListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.splashActivity, Republicdayphotoeditor_MainActivity.class);
        owner.splashActivity.startActivity(intent);
        owner.splashActivity.finish();
    }
}
