package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class TextColorItemListener implements AdapterView.OnItemClickListener {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;
    final TextView textView;

    TextColorItemListener(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity, TextView textView) {
        this.imageEditingActivity = imageEditingActivity;
        this.textView = textView;
    }


    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item is a colour int. It is stored in selectedTextColor and applied to both
        // the input field and the preview textView.
        imageEditingActivity.selectedTextColor = (int) parent.getItemAtPosition(position);
        imageEditingActivity.textInput.setTextColor(imageEditingActivity.selectedTextColor);
        textView.setTextColor(imageEditingActivity.selectedTextColor);
    }
}
