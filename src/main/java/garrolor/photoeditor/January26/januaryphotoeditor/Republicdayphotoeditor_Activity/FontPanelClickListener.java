/*
 * Switches the text tool from typing to font choice. The keyboard closes first, then the font
 * panel replaces the colour panel, the reverse of ColorPanelClickListener.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the keyboard, then shows the font panel and hides the color panel.
 */
class FontPanelClickListener implements View.OnClickListener {

    final Republicdayphotoeditor_ImageEditingActivity activity;

    FontPanelClickListener(Republicdayphotoeditor_ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from textInput, not the clicked view, so any button using this
        // listener can close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(this.activity.textInput.getWindowToken(), 0);
        // fontLayout and colorLayout are kept exclusive: showing one here always hides the other.
        this.activity.fontLayout.setVisibility(View.VISIBLE);
        this.activity.colorLayout.setVisibility(View.GONE);
    }
}
