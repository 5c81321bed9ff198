/*
 * Switches the text tool back to its colour panel, the reverse of FontPanelClickListener, which
 * shows the font panel and hides this one.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ColorPanelClickListener implements View.OnClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    ColorPanelClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    /**
     * Undoes the keyboard view: the colour panel returns, the font panel stays hidden, and the
     * keyboard closes through textInput's window token.
     */
    public void onClick(View view) {

        // Panel visibility changes before the keyboard closes; FontPanelClickListener does the
        // same steps in the opposite order. The clicked view is not used.
        activity.colorLayout.setVisibility(View.VISIBLE);
        activity.fontLayout.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
    }
}
