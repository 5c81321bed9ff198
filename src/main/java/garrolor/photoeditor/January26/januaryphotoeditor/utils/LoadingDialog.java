/*
 * Supplies only the view for a dialog fragment; showing and dismissing are left to the caller, and
 * the class holds no state.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.utils;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

/**
 * Shown while an interstitial loads: a progress spinner and a word.
 */
public class LoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
