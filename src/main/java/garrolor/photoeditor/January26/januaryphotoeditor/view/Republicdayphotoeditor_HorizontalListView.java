/*
 * Builds every adapter view once inside setAdapter and adds them to a LinearLayout, the scroll
 * view's single child; there is no recycling, so later adapter changes show only after setAdapter
 * is called again.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of the adapter's views. A click on one reports its position to the
 * item click listener.
 */
public class Republicdayphotoeditor_HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public Republicdayphotoeditor_HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView asks the adapter for a new view each time.
            View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The listener and the adapter are read at click time, so a listener set
                        // after setAdapter still works; the parent argument is always null.
                        onItemClickListener.onItemClick(null, view, position, Republicdayphotoeditor_HorizontalListView.this.adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
