/*
 * Closes its dialog through cancel, which, unlike dismiss, also runs any cancel listener set on
 * that dialog; which button was pressed is ignored.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

    final Republicdayphotoeditor_FullActivity fullActivity;


    CancelDeleteListener(Republicdayphotoeditor_FullActivity fullActivity) {
        this.fullActivity = fullActivity;
    }


    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
