/*
 * Keeps gesture state between touch events: ACTION_DOWN saves the image matrix and start point, a
 * second finger saves the matrix again with the finger spacing and midpoint, and each move
 * rebuilds the shown matrix from the saved one. Lifting any finger ends the gesture, and every
 * event is consumed.
 */
package touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags (one finger) and pinch-zooms (two fingers) an ImageView through its image matrix.
 */
public class ImageTouchListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    // Fingers closer than this are too near to zoom with.
    private static final float MIN_DISTANCE = 10f;

    /**
     * Rebuilt from savedMatrix on each move, so small errors don't build up over a gesture.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance;
    private int mode = NONE;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the MATRIX scale type honours setImageMatrix, so the view is switched on
                // the first touch.
                if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    // Keep what is shown now as the starting matrix.
                    Matrix current = new Matrix(imageView.getImageMatrix());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setImageMatrix(current);
                }
                savedMatrix.set(imageView.getImageMatrix());
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The saved matrix and midpoint change only when the spacing passes MIN_DISTANCE,
                // which also keeps the later division away from zero.
                startDistance = spacing(event);
                if (startDistance > MIN_DISTANCE) {
                    savedMatrix.set(imageView.getImageMatrix());
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from where the finger went down, not from the last
                    // event.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                    imageView.setImageMatrix(matrix);
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float distance = spacing(event);
                    if (distance > MIN_DISTANCE) {
                        // Example: fingers 100 apart that spread to 200 give scale 2 about their
                        // starting midpoint.
                        float scale = distance / startDistance;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                        imageView.setImageMatrix(matrix);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // After one of two fingers lifts, the other does nothing until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        return true;
    }

    // Distance between the first two fingers.
    private float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
