/*
 * Applies the font picked from a list to the text being typed and to a preview text view, storing
 * the loaded typeface in the activity's selectedTypeface.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FontItemClickListener implements AdapterView.OnItemClickListener {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;
    final TextView textView;

    FontItemClickListener(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity, TextView textView) {
        this.imageEditingActivity = imageEditingActivity;
        this.textView = textView;
    }


    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes fontFiles directly, so list items and fontFiles entries
        // must be in the same order; the asset is loaded again on every click.
        imageEditingActivity.selectedTypeface = Typeface.createFromAsset(imageEditingActivity.getAssets(), imageEditingActivity.fontFiles[position]);

        imageEditingActivity.textInput.setTypeface(imageEditingActivity.selectedTypeface);
        textView.setTypeface(imageEditingActivity.selectedTypeface);
    }
}
