/*
 * Gives each sticker grid cell an 80 by 80 dp image, converted to pixels from the screen density
 * by FrameAdapter.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * The sticker dialog's grid cells.
 */
public class StickerGridAdapter extends FrameAdapter {

    public StickerGridAdapter(Context context, ArrayList<Integer> stickerIds) {
        super(context, stickerIds, 80, 80);
    }
}
