/*
 * Exercises the share screen. share() writes a JPEG through CreationTest, points the editor's
 * static cachedImagePath at it and builds the activity, whose buttons then send that image.
 * readableStream checks that a send intent carries a content uri of the app's own provider and
 * that the uri really decodes as a bitmap. The second test follows a close request through the
 * static shareCloseRequested flag: the editor and the frame screens read it in onActivityResult,
 * and it is false again after both have handled it.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private Republicdayphotoeditor_ShareActivity share() throws Exception {
        File saved = CreationTest.saveJpeg("20260126_101010.jpeg");
        // The share screen gets its image through this static field, not through an intent extra;
        // the activity is built with no intent of its own.
        Republicdayphotoeditor_ImageEditingActivity.cachedImagePath = saved.getPath();
        return Robolectric.buildActivity(Republicdayphotoeditor_ShareActivity.class).setup().get();
    }

    /** The image stream of a send intent: a content uri of this app's provider that can be read. */
    static Uri readableStream(Activity activity, Intent send) throws Exception {
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        return uri;
    }

    @Test
    public void shareSendsAChooserWithTheImageAndAPackageButtonSendsToThatPackage() throws Exception {
        Republicdayphotoeditor_ShareActivity share = share();
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as EXTRA_INTENT. Its stream uri is kept, so the
        // test can check that the package buttons send the same image.
        Uri uri = readableStream(share, chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        share.findViewById(R.id.whatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // From here on, startActivity throws when no registered activity handles the intent. The
        // Facebook send therefore fails, and the screen is expected to catch that and show the
        // toast. The WhatsApp send above ran before this check was on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.facebook).performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFinishesTheEditorAndTheFrameSelectionToo() throws Exception {
        Republicdayphotoeditor_ShareActivity share = share();
        share.findViewById(R.id.back_creation).performClick();
        assertTrue(Republicdayphotoeditor_ShareActivity.shareCloseRequested);
        assertTrue(share.isFinishing());

        Republicdayphotoeditor_ImageEditingActivity editor = EditorTest.editor();
        // The same request code 111 that the frame screen uses for the editor is delivered here
        // with null data. With the flag set, both screens finish.
        editor.onActivityResult(111, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        Republicdayphotoeditor_SelectFrameActivity frames = Robolectric.buildActivity(Republicdayphotoeditor_SelectFrameActivity.class).setup().get();
        frames.onActivityResult(111, Activity.RESULT_OK, null);
        assertTrue(frames.isFinishing());
        assertFalse(Republicdayphotoeditor_ShareActivity.shareCloseRequested);
    }
}
