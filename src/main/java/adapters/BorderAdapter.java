/*
 * Reuses FrameAdapter unchanged, so each filter cell shows its drawable id at 72 by 72 dp.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * The filter strip's cells.
 */
public class BorderAdapter extends FrameAdapter {

    public BorderAdapter(Context context, ArrayList<Integer> imageIds) {
        super(context, imageIds);
    }
}
