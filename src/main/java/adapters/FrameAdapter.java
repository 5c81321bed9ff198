/*
 * Backs an AdapterView with a list of drawable resource ids, one ImageView per id, all at one
 * fixed size chosen at construction. Subclasses pick that size through the protected constructor.
 * getView reuses any ImageView it gets back and resets its size, scaling, padding and image.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each drawable id of the list as an image cell.
 */
public class FrameAdapter extends BaseAdapter {
    final Context context;
    final ArrayList<Integer> imageIds;
    final int width;
    final int height;

    public FrameAdapter(Context context, ArrayList<Integer> imageIds) {
        this(context, imageIds, 72, 72);
    }

    // Sizes are in dp; a negative size is a ViewGroup.LayoutParams constant such as MATCH_PARENT.
    protected FrameAdapter(Context context, ArrayList<Integer> imageIds, int widthDp, int heightDp) {
        this.context = context;
        this.imageIds = imageIds;
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 72 dp at density 2.0 gives 144 px, while MATCH_PARENT (-1) passes through
        // unchanged. The cast truncates, so 72 dp at density 1.5 gives 108 px.
        this.width = widthDp < 0 ? widthDp : (int) (widthDp * density);
        this.height = heightDp < 0 ? heightDp : (int) (heightDp * density);
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Padding is in raw pixels, not dp.
        imageView.setPadding(4, 4, 4, 4);
        imageView.setImageResource(imageIds.get(position));
        return imageView;
    }
}
