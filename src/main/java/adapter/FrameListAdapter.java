/*
 * Sizes the frame selection rows. Each cell spans the parent's width and is 200 dp tall; the
 * images, scaling and row recycling all come from FrameAdapter.
 */
package adapter;

import android.view.ViewGroup;

import java.util.ArrayList;

import adapters.FrameAdapter;
import garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity.Republicdayphotoeditor_SelectFrameActivity;

/**
 * The frame selection list: one full-width row per frame.
 */
public class FrameListAdapter extends FrameAdapter {

    public FrameListAdapter(Republicdayphotoeditor_SelectFrameActivity activity, ArrayList<Integer> frameIds) {
        super(activity, frameIds, ViewGroup.LayoutParams.MATCH_PARENT, 200);
    }
}
