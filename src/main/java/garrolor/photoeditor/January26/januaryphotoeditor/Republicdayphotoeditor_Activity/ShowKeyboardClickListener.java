/*
 * Opens the soft keyboard for the activity's text input and hides the colour and font panels, so
 * typing and those pickers are not shown together.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    ShowKeyboardClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED marks the keyboard as forced open by the user, so it is not closed
        // implicitly.
        inputMethodManager.showSoftInput(activity.textInput, InputMethodManager.SHOW_FORCED);

        activity.colorLayout.setVisibility(View.GONE);
        activity.fontLayout.setVisibility(View.GONE);
    }
}
