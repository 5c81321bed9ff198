/*
 * Renders one bitmap sticker and lets the user move, scale, rotate and delete it by touch. A
 * single Matrix maps bitmap coordinates to view coordinates; drawing, hit tests, frame corners and
 * icon positions are all derived from it, and touch handling only ever adds onto it. A new bitmap
 * resets the matrix and is centred as soon as the view has a size. Touches report removal,
 * selection and raising to the listener, so a listener must be set before the view can be touched.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

/**
 * Draws one bitmap sticker through a Matrix. In edit mode a frame is drawn around it, with a
 * delete icon at the top-left corner and a scale/rotate handle at the bottom-right corner.
 */
public class ImageStickerView extends View {

    /**
     * Which drag is under way, chosen on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_SCALE = 2;

    /**
     * Maps bitmap pixels to view pixels and accumulates every move, scale and rotation.
     */
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap deleteIcon;
    private final Bitmap scaleIcon;
    // Drawn size of the two icons, also used as their touch size.
    private final float iconSize;

    private Bitmap bitmap;
    /**
     * Whether the current bitmap has had its starting position set; onSizeChanged checks it so a
     * later resize keeps the user's edits.
     */
    private boolean placed;
    private boolean inEdit;
    private int mode = MODE_NONE;
    /**
     * Last touch point, so each move applies only the change since the previous event.
     */
    private float lastX;
    private float lastY;
    private StickerActionListener listener;

    public ImageStickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 this is 60 pixels, so a touch counts as on an icon within 30 pixels of its
        // centre on each axis.
        iconSize = 30 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setStyle(Paint.Style.STROKE);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_delete);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_scale);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    // Shared entry for a new bitmap; it is placed once the view has a size.
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Resetting drops the previous sticker's moves; if the view is not laid out yet, placement
        // waits for onSizeChanged.
        matrix.reset();
        placed = false;
        if (getWidth() > 0 && getHeight() > 0) {
            place(getWidth(), getHeight());
        }
        invalidate();
    }

    public void setOperationListener(StickerActionListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0 && h > 0) {
            place(w, h);
        }
    }

    // Centres the bitmap, shrinking it to fit in half the view if it is larger.
    private void place(int w, int h) {
        // Example: in an 800 by 600 view a 1000 by 400 bitmap gets min(1, 0.4, 0.75) = 0.4, is
        // drawn 400 by 160 and moved to (200, 220). The outer min with 1 means small bitmaps are
        // never enlarged.
        float scale = Math.min(1f, Math.min(w / 2f / bitmap.getWidth(), h / 2f / bitmap.getHeight()));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    // Corners of the transformed bitmap: top-left, top-right, bottom-right, bottom-left.
    private float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        // Order matters: onDraw and onTouchEvent take the delete icon from points 0-1 and the
        // scale handle from points 4-5.
        matrix.mapPoints(points);
        return points;
    }

    // Centre of the transformed bitmap.
    private float[] centre() {
        float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    // True if (x, y) is within an icon drawn centred at (cx, cy).
    private boolean onIcon(float x, float y, float cx, float cy) {
        // The box is axis-aligned even when the sticker is rotated.
        return Math.abs(x - cx) <= iconSize / 2 && Math.abs(y - cy) <= iconSize / 2;
    }

    // True if (x, y) falls on the transformed bitmap.
    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // Mapping the touch back into bitmap space makes the test follow the rotated shape instead
        // of its bounding box.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= bitmap.getWidth() && point[1] >= 0 && point[1] <= bitmap.getHeight();
    }

    private void drawIcon(Canvas canvas, Bitmap icon, float cx, float cy) {
        float half = iconSize / 2;
        canvas.drawBitmap(icon, null, new RectF(cx - half, cy - half, cx + half, cy + half), bitmapPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (inEdit) {
            float[] p = corners();
            canvas.drawLine(p[0], p[1], p[2], p[3], framePaint);
            canvas.drawLine(p[2], p[3], p[4], p[5], framePaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], framePaint);
            canvas.drawLine(p[6], p[7], p[0], p[1], framePaint);
            drawIcon(canvas, deleteIcon, p[0], p[1]);
            drawIcon(canvas, scaleIcon, p[4], p[5]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                // Delete is checked first, so when the two corners overlap on a tiny sticker a
                // touch there removes it.
                if (inEdit && onIcon(x, y, p[0], p[1])) {
                    listener.removeSticker();
                    return true;
                }
                if (inEdit && onIcon(x, y, p[4], p[5])) {
                    mode = MODE_SCALE;
                } else if (onBitmap(x, y)) {
                    listener.selectSticker(this);
                    listener.bringToFront(this);
                    mode = MODE_MOVE;
                } else {
                    // Not on this sticker: let the views below take the touch.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    // Translating by the change since the last event keeps the sticker under the
                    // finger.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_SCALE) {
                    scaleAndRotate(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    // Handle moved from (lastX, lastY) to (x, y): scale by the distance ratio and rotate by the
    // angle change, both about the bitmap centre.
    private void scaleAndRotate(float x, float y) {
        float[] c = centre();
        float oldDistance = (float) Math.hypot(lastX - c[0], lastY - c[1]);
        float newDistance = (float) Math.hypot(x - c[0], y - c[1]);
        // Skipping a zero distance avoids dividing by zero when a point lies on the centre.
        if (oldDistance > 0 && newDistance > 0) {
            // Example: the handle moving from 100 to 150 pixels away from the centre scales by
            // 1.5.
            float scale = newDistance / oldDistance;
            matrix.postScale(scale, scale, c[0], c[1]);
        }
        double oldAngle = Math.atan2(lastY - c[1], lastX - c[0]);
        double newAngle = Math.atan2(y - c[1], x - c[0]);
        // atan2 gives radians; crossing the negative x-axis gives a difference near 360 degrees,
        // which lands on the same orientation. Both steps pivot on the centre, so the centre stays
        // put.
        matrix.postRotate((float) Math.toDegrees(newAngle - oldAngle), c[0], c[1]);
    }

    public interface StickerActionListener {
        void removeSticker();

        void bringToFront(ImageStickerView stickerView);

        void selectSticker(ImageStickerView stickerView);
    }
}
