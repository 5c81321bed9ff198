/*
 * Closes its dialog through dismiss whatever button is pressed, so no cancel listener runs; the
 * DeleteClickListener it holds is not consulted.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parentClick;


    CancelDialogListener(DeleteClickListener parentClick) {
        this.parentClick = parentClick;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
