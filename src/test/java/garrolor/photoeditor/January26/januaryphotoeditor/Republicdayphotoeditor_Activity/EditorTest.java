/*
 * Robolectric tests of the image editing activity. editor() puts a 100 by 80 blue bitmap and a
 * frame into the selection activity's static fields, builds the editor and idles the main looper.
 * Each test then clicks tool buttons and strip items, dispatches touch events at the photo, saves,
 * or calls cropToContent directly. Colour filters are compared by drawing a pixel through them,
 * not as objects.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.PhotoFilters;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    static Republicdayphotoeditor_ImageEditingActivity editor() {
        // These statics must be set before the activity is built, since they are its input.
        Republicdayphotoeditor_SelectFrameActivity.selectedBitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Republicdayphotoeditor_SelectFrameActivity.selectedBitmap.eraseColor(Color.BLUE);
        Republicdayphotoeditor_SelectFrameActivity.selectedFrameResId = R.drawable.a_0;
        Republicdayphotoeditor_ImageEditingActivity editor = Robolectric.buildActivity(Republicdayphotoeditor_ImageEditingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static View stripItem(View strip, int position) {
        // A strip's only child is its row layout, whose children are the items in adapter order.
        return ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void frameStripClickShowsThatFrameAndFilterStripClickFiltersThePhoto() {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        // Tools shows the frame strip and hides the filter strip; filterLayout below does the
        // reverse.
        editor.toolsLayout.performClick();
        assertEquals(View.VISIBLE, editor.frameList.getVisibility());
        assertEquals(View.GONE, editor.borderList.getVisibility());
        stripItem(editor.frameList, 2).performClick();
        assertEquals(R.drawable.aim_17_f, editor.selectedFrameId);
        // Compares the centre pixel of the frame resource with the drawable now shown behind the
        // photo.
        assertEquals(TestSupport.centreColour(editor, R.drawable.aim_17_f), TestSupport.centreColour(editor.backgroundView.getDrawable()));

        editor.filterLayout.performClick();
        assertEquals(View.VISIBLE, editor.borderList.getVisibility());
        assertEquals(View.GONE, editor.frameList.getVisibility());
        // No filter is set until a strip item is chosen.
        assertNull(editor.photoView.getColorFilter());
        stripItem(editor.borderList, 1).performClick();
        assertNotNull(editor.photoView.getColorFilter());
        // the ninth item applies the next filter, number 10
        stripItem(editor.borderList, 8).performClick();
        ImageView expected = new ImageView(editor);
        PhotoFilters.applyFilterItem10(expected);
        // With the +40 on each channel, 0xff336699 turns into 0xff5b8ec1 through both filters.
        assertEquals(filtered(expected, 0xff336699), filtered(editor.photoView, 0xff336699));
    }

    private static int filtered(ImageView view, int colour) {
        // Draws a one-pixel bitmap of the colour through the view's filter and reads it back, so
        // two filters compare by their effect.
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.eraseColor(colour);
        Bitmap result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(view.getColorFilter());
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result.getPixel(0, 0);
    }

    @Test
    public void brightness255KeepsAPixelAndZeroMakesItBlack() {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        ImageView view = new ImageView(editor);
        // 255 must pass the pixel through unchanged and 0 must turn it opaque black, with alpha
        // kept at 0xff.
        editor.applyBrightness(view, 255);
        assertEquals(0xff336699, filtered(view, 0xff336699));
        editor.applyBrightness(view, 0);
        assertEquals(Color.BLACK, filtered(view, 0xff336699));
    }

    @Test
    public void dragMovesThePhoto() {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        float[] before = new float[9];
        editor.photoView.getImageMatrix().getValues(before);
        // Down at (10, 10) and a move to (40, 30) drag by 30 across and 20 down, which the
        // translation must match.
        editor.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        editor.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        editor.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 30, 0));
        float[] after = new float[9];
        editor.photoView.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 20, after[Matrix.MTRANS_Y], 0.01);
    }

    private static MotionEvent fingers(int action, float... xy) {
        // Builds a multi-pointer event from x, y pairs, giving pointer i the id i; the caller puts
        // any pointer index into the action.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsThePhotoAboutTheFingersMidpoint() {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        ImageView photo = editor.photoView;
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 100, 100));
        float[] before = new float[9];
        photo.getImageMatrix().getValues(before);
        // The second finger goes down at (200, 100), 100 pixels from the first, with pointer index
        // 1 shifted into the action.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // Spreading to 200 pixels apart doubles the scale about (150, 100): each x maps to 2x -
        // 150, so the x translation becomes twice the old one minus 150.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        float[] after = new float[9];
        photo.getImageMatrix().getValues(after);
        assertEquals(2 * before[Matrix.MSCALE_X], after[Matrix.MSCALE_X], 0.01);
        // the midpoint (150, 100) stays where it is
        assertEquals(2 * before[Matrix.MTRANS_X] - 150, after[Matrix.MTRANS_X], 0.01);
    }

    @Test
    public void saveWritesAJpegOfTheCanvasAndOpensTheShareScreen() throws Exception {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        // redoButton starts the save.
        editor.redoButton.performClick();
        File saved = new File(Republicdayphotoeditor_ImageEditingActivity.savedFilePath);
        assertEquals(editor.getString(R.string.republicdayphotoeditor_output_folder), saved.getParentFile().getName());
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // The saved JPEG must be the canvas layout's exact size.
        assertEquals(editor.canvasLayout.getWidth(), image.getWidth());
        assertEquals(editor.canvasLayout.getHeight(), image.getHeight());
        ShadowActivity.IntentForResult[] share = new ShadowActivity.IntentForResult[1];
        // The share screen may start only after queued work runs, so the looper is run until an
        // activity for result appears.
        TestSupport.idleUntil(() -> (share[0] = shadowOf(editor).getNextStartedActivityForResult()) != null);
        assertEquals(111, share[0].requestCode);
        assertEquals(Republicdayphotoeditor_ShareActivity.class.getName(), share[0].intent.getComponent().getClassName());
    }

    @Test
    public void aFailedSaveSaysSoAndStaysInTheEditor() throws Exception {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        // a file stands where the output folder goes, so the folder can't be made
        assertTrue(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.republicdayphotoeditor_output_folder)).createNewFile());
        editor.redoButton.performClick();
        assertNull(Republicdayphotoeditor_ImageEditingActivity.savedFilePath);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Five seconds of looper time cover any delayed start, after which none must have
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    @Test
    public void cropToContentKeepsTheVisibleBoundsAndIsNullWhenNothingShows() {
        Republicdayphotoeditor_ImageEditingActivity editor = editor();
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // A new bitmap is fully transparent, so with nothing visible the crop is null.
        assertNull(editor.cropToContent(bitmap));
        bitmap.setPixel(10, 5, Color.RED);
        bitmap.setPixel(19, 9, Color.RED);
        // Pixels at (10, 5) and (19, 9) bound the content: width 19 - 10 + 1 = 10 and height 9 - 5
        // + 1 = 5, with the two red pixels landing at the crop's corners.
        Bitmap cropped = editor.cropToContent(bitmap);
        assertEquals(10, cropped.getWidth());
        assertEquals(5, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        assertEquals(Color.RED, cropped.getPixel(9, 4));
    }
}
