/*
 * Checks the two steps of frame selection. A list click stores the chosen frame in a static field
 * and starts a gallery pick with request code 1. The pick's result then starts the editor with
 * request code 111, and the editor shows the picked photo over the chosen frame. clickFrame is the
 * shared helper that clicks a row and returns the pick request.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class SelectFrameTest {

    /**
     * Clicks by position with a null view, so only position and id reach the click listener.
     * Returns the next for-result start, which is the gallery request.
     */
    private ShadowActivity.IntentForResult clickFrame(Republicdayphotoeditor_SelectFrameActivity activity, int position) {
        ListView list = activity.findViewById(R.id.frmaes_listview);
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void frameClickRemembersTheFrameAndAsksTheGallery() {
        Republicdayphotoeditor_SelectFrameActivity activity = Robolectric.buildActivity(Republicdayphotoeditor_SelectFrameActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = clickFrame(activity, 3);
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Row 3 is expected to select a_9, just as row 5 selects a_11 in the next test.
        assertEquals(R.drawable.a_9, Republicdayphotoeditor_SelectFrameActivity.selectedFrameResId);
    }

    @Test
    public void pickedImageOpensTheEditorWithThatPhotoAndFrame() throws Exception {
        Republicdayphotoeditor_SelectFrameActivity activity = Robolectric.buildActivity(Republicdayphotoeditor_SelectFrameActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = clickFrame(activity, 5);
        // Cleared so that the later not-null check proves the result handler set the bitmap again,
        // not an earlier test.
        Republicdayphotoeditor_SelectFrameActivity.selectedBitmap = null;
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult[] editor = new ShadowActivity.IntentForResult[1];
        // The editor start does not follow the result at once, so the main looper is run until it
        // appears.
        TestSupport.idleUntil(() -> (editor[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(111, editor[0].requestCode);

        Republicdayphotoeditor_ImageEditingActivity editing = Robolectric.buildActivity(Republicdayphotoeditor_ImageEditingActivity.class, editor[0].intent).setup().get();
        // Robolectric's MediaStore hands out a bitmap of its own for the uri: the editor shows that one
        assertNotNull(Republicdayphotoeditor_SelectFrameActivity.selectedBitmap);
        assertSame(Republicdayphotoeditor_SelectFrameActivity.selectedBitmap, ((BitmapDrawable) editing.photoView.getDrawable()).getBitmap());
        // Compares centre pixels only; this relies on the frame images being solid colours.
        assertEquals(TestSupport.centreColour(editing, R.drawable.a_11), TestSupport.centreColour(editing.backgroundView.getDrawable()));
    }
}
