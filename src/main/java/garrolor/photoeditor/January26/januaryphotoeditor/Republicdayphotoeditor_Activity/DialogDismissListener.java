/*
 * Closes the given dialog when the view it is attached to is clicked, and does nothing else; it
 * holds the dialog together with its owning editing activity.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;

    final Dialog dialog;


    DialogDismissListener(Republicdayphotoeditor_ImageEditingActivity activity, Dialog dialog) {

        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        this.dialog.dismiss();
    }
}
