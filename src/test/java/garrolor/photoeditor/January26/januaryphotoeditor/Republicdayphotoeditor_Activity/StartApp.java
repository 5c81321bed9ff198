/*
 * Runs one splash launch end to end. The settings document is served on the port named in
 * AdSettings.settingsUrl, and whatever screen the splash's intent names is loaded by reflection
 * and built with that intent. Its decor view is drawn into an ARGB bitmap and saved as a PNG, and
 * both the screen name and the file path are printed.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;
import settings.SettingsServer;

/**
 * The README's start command: launches the splash screen with the settings stand-in serving, follows
 * it to the main screen, and saves a screenshot of that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // URI.getPort gives -1 when the url names no port, so the configured settings url must
        // contain an explicit one.
        HttpServer server = SettingsServer.start(URI.create(AdSettings.settingsUrl).getPort(), SettingsServer.readDocument());
        try {
            Activity splash = Robolectric.buildActivity(Republicdayphotoeditor_SplashScreenActivity.class).setup().get();
            Intent next = TestSupport.nextStarted(splash);
            // The screen is taken from the intent instead of being hard-coded, so the screenshot
            // shows wherever the splash actually goes.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(screen, next).setup().get();
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory and made absolute so the printed path
            // can be used directly; mkdirs creates target/screenshots when it is missing.
            File file = new File("target/screenshots/" + screen.getSimpleName() + ".png").getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Reached screen: " + screen.getSimpleName());
            System.out.println("Screenshot: " + file);
        } finally {
            server.stop(0);
        }
    }
}
