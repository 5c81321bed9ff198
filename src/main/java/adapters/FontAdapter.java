/*
 * Builds a font picker list in which every row shows the same sample text in its own typeface, so
 * the rows differ only by font.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows a sample in each font of the list; the entries are font file names under assets.
 */
public class FontAdapter extends ArrayAdapter<String> {

    public FontAdapter(Context context, String[] fontFiles) {
        super(context, android.R.layout.simple_list_item_1, fontFiles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base ArrayAdapter inflates or recycles simple_list_item_1, whose root is a TextView,
        // so the cast holds; the entry's own text is then replaced by the sample.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText("Abc");
        view.setGravity(Gravity.CENTER);
        // The typeface is loaded from assets on every call, recycled rows included; an entry that
        // names no asset font makes createFromAsset throw.
        view.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        return view;
    }
}
