/*
 * Renders each item as a blank square filled with one colour; the colour comes from colorList,
 * while the adapter's own objects only set how many items there are.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class ColorSwatchAdapter extends ArrayAdapter<Integer> {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;
    /**
     * Raw list read by position and unboxed to int, so it must hold Integer colours and at least
     * as many entries as the adapter's objects.
     */
    final ArrayList colorList;

    ColorSwatchAdapter(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity, Context context, int resource, List<Integer> objects, ArrayList colorList) {
        super(context, resource, objects);
        this.imageEditingActivity = imageEditingActivity;
        this.colorList = colorList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only if the item layout's root is a TextView, which ArrayAdapter also
        // requires when built with a resource id alone.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setBackgroundColor((int) colorList.get(position));
        // Text is cleared so the swatch shows only its colour, not the Integer's string form that
        // ArrayAdapter writes into it.
        view.setText("");
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));

        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
        // Width and height both take swatchSize, replacing the MATCH_PARENT values set above,
        // so each swatch is square.
        layoutParams.width = imageEditingActivity.swatchSize;
        layoutParams.height = imageEditingActivity.swatchSize;
        view.setLayoutParams(layoutParams);
        view.requestLayout();

        return view;

    }
}
