/*
 * Covers the editor's sticker and text overlays. addSticker opens the sticker dialog through
 * adjustLayout and clicks a grid cell. The sticker tests then read stickerViews and
 * activeStickerView, and send touches at points worked out from the sticker bitmap's size to hit
 * the delete and scale handles. The text tests drive the dialog's input, colour grid, align button
 * and save button, then inspect textViews, the static activeTextView and photoBitmap. The last
 * test checks the order of the static colour palette.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.view.ImageStickerView;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {

    /**
     * A cell click is expected to close the dialog, so each call opens a fresh one, and
     * getLatestDialog returns that new dialog.
     */
    private static void addSticker(Republicdayphotoeditor_ImageEditingActivity editor, int position) {
        editor.adjustLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((GridView) dialog.findViewById(R.id.sticker_grid)).performItemClick(null, position, position);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stickersAreAddedFromTheDialogAndTheDeleteIconRemovesOne() {
        Republicdayphotoeditor_ImageEditingActivity editor = EditorTest.editor();
        addSticker(editor, 0);
        addSticker(editor, 1);
        assertEquals(2, editor.stickerViews.size());
        ImageStickerView newer = (ImageStickerView) editor.stickerViews.get(1);
        assertSame(newer, editor.activeStickerView);
        assertSame(editor.canvasLayout, newer.getParent());

        // Runs the pending layout pass so getWidth and getHeight are no longer zero; without it, x
        // and y below would be worked out from zero sizes.
        shadowOf(Looper.getMainLooper()).idle();
        // the sticker starts centred, and its delete icon sits on its top-left corner
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.aim_s_12);
        // Example: a view 300 wide and a sticker 100 wide put the sticker's left edge, and so its
        // delete icon, at (300 - 100) / 2 = 100.
        float x = (newer.getWidth() - sticker.getWidth()) / 2f;
        float y = (newer.getHeight() - sticker.getHeight()) / 2f;
        // A single ACTION_DOWN on the icon is enough to remove the sticker; no up event is sent.
        newer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(1, editor.stickerViews.size());
        assertNull(newer.getParent());
    }

    private static void touch(View canvas, int action, float x, float y) {
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchesMoveSelectAndScaleTheStickerUnderTheFinger() {
        Republicdayphotoeditor_ImageEditingActivity editor = EditorTest.editor();
        addSticker(editor, 0);
        addSticker(editor, 1);
        shadowOf(Looper.getMainLooper()).idle();
        View older = editor.stickerViews.get(0);
        View newer = editor.stickerViews.get(1);
        // Centre of the sticker view, where both stickers start. Touches go to canvasLayout, which
        // is expected to pick the topmost sticker under the finger.
        float cx = newer.getWidth() / 2f;
        float cy = newer.getHeight() / 2f;
        // both start centred: the newer one lies on top and is dragged away
        touch(editor.canvasLayout, MotionEvent.ACTION_DOWN, cx, cy);
        touch(editor.canvasLayout, MotionEvent.ACTION_MOVE, cx + 100, cy);
        touch(editor.canvasLayout, MotionEvent.ACTION_UP, cx + 100, cy);
        // now a touch in the centre passes it and selects the older one, which comes to the front
        touch(editor.canvasLayout, MotionEvent.ACTION_DOWN, cx, cy);
        touch(editor.canvasLayout, MotionEvent.ACTION_UP, cx, cy);
        assertSame(older, editor.activeStickerView);
        // Its move to index 1 shows that selecting reorders stickerViews, not only
        // activeStickerView.
        assertSame(older, editor.stickerViews.get(1));

        // the scale handle, dragged from the bottom-right corner to twice its distance, doubles the
        // sticker: its delete icon is then on the doubled top-left corner
        float half = BitmapFactory.decodeResource(editor.getResources(), R.drawable.aim_s_1).getWidth() / 2f;
        touch(editor.canvasLayout, MotionEvent.ACTION_DOWN, cx + half, cy + half);
        // Example: with half = 50, the handle goes from 50 to 100 pixels from the centre on the
        // diagonal, doubling the scale and moving the top-left corner to cx - 100, cy - 100.
        touch(editor.canvasLayout, MotionEvent.ACTION_MOVE, cx + 2 * half, cy + 2 * half);
        touch(editor.canvasLayout, MotionEvent.ACTION_UP, cx + 2 * half, cy + 2 * half);
        touch(editor.canvasLayout, MotionEvent.ACTION_DOWN, cx - 2 * half, cy - 2 * half);
        // The touch on the doubled corner deletes the older sticker, leaving the dragged newer one
        // alone at index 0.
        assertEquals(1, editor.stickerViews.size());
        assertSame(newer, editor.stickerViews.get(0));
    }

    @Test
    public void confirmedTextBecomesAnOverlayInTheChosenColour() {
        Republicdayphotoeditor_ImageEditingActivity editor = EditorTest.editor();
        editor.textLayout.performClick();
        editor.textInput.setText("Hello");
        // Grid cell 0 is expected to be red, which is the palette's first entry as the last test
        // checks. Idling runs any work the click posted before the text is saved.
        editor.colorGrid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        editor.saveButton.performClick();

        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, editor.textViews.size());
        assertSame(editor.canvasLayout, editor.textViews.get(0).getParent());
        assertSame(editor.textViews.get(0), Republicdayphotoeditor_ImageEditingActivity.activeTextView);
        // The scan stops at the first pixel that is exactly red, so anti-aliased edges do not
        // matter as long as one pixel of text is solid red.
        Bitmap text = Republicdayphotoeditor_ImageEditingActivity.photoBitmap;
        boolean red = false;
        for (int y = 0; y < text.getHeight() && !red; y++) {
            for (int x = 0; x < text.getWidth() && !red; x++) {
                red = text.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    public void blankTextShowsTheToastAndKeepsTheDialog() {
        Republicdayphotoeditor_ImageEditingActivity editor = EditorTest.editor();
        editor.textLayout.performClick();
        // Two spaces count as blank text too, not only an empty string.
        editor.textInput.setText("  ");
        editor.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());
        assertTrue(editor.textViews.isEmpty());
    }

    @Test
    public void alignControlCyclesCenterRightLeftAndTheConfirmedTextKeepsIt() {
        Republicdayphotoeditor_ImageEditingActivity editor = EditorTest.editor();
        editor.textLayout.performClick();
        // The dialog starts centred, so presses give RIGHT, then LEFT, then CENTER_HORIZONTAL, and
        // then RIGHT again. The mask removes the vertical gravity bits before the comparison.
        int[] expected = {Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        for (int gravity : expected) {
            editor.alignButton.performClick();
            assertEquals(gravity, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        editor.textInput.setText("Hello");
        editor.saveButton.performClick();
        // The chosen alignment is read back from main_content_text_view in the dialog, which must
        // still be RIGHT, the last choice.
        TextView captured = editor.textDialog.findViewById(R.id.main_content_text_view);
        assertEquals(Gravity.RIGHT, captured.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void colourPaletteHasFullColoursThenTintsThenShadesThenGrays() {
        ArrayList palette = Republicdayphotoeditor_ImageEditingActivity.buildColorPalette();
        // 19 full colours at 20-degree hue steps (0 to 360 inclusive), then 57 = 19 × 3 tints, 38
        // = 19 × 2 shades and 10 grays, 124 in all. Index 19 is the first tint, 76 = 19 + 57 the
        // first shade, and 114 = 76 + 38 the first gray, which is black.
        assertEquals(19 + 57 + 38 + 10, palette.size());
        assertEquals(Color.RED, palette.get(0));
        assertEquals(Color.HSVToColor(new float[]{20, 1, 1}), palette.get(1));
        assertEquals(Color.HSVToColor(new float[]{0, 0.25f, 1}), palette.get(19));
        assertEquals(Color.HSVToColor(new float[]{0, 1, 0.5f}), palette.get(76));
        assertEquals(Color.BLACK, palette.get(114));
    }
}
