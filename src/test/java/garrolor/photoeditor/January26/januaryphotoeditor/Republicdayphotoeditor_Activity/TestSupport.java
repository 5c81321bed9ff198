/*
 * Waiting and pixel helpers for the activity tests. idleUntil alternates between advancing the
 * main looper and short real sleeps, so work done on background threads can post back and run.
 * nextStarted uses it to catch the next started activity, and centreColour compares images by
 * their middle pixel.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for work that Volley, Glide and the ads stand-in deliver on the main looper. */
final class TestSupport {

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 20-second real-time budget: the assert fails with "timed out" instead of hanging the
        // run.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the paused looper's clock on by 100 ms, running delayed posts that
            // are due, then sleeps 10 ms of real time for the background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The next activity that the given one starts, waiting for it. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The centre pixel of a shown bitmap drawable; the placeholder images are solid colours. */
    static int centreColour(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int centreColour(Context context, int drawableId) {
        return centreColour(new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), drawableId)));
    }
}
