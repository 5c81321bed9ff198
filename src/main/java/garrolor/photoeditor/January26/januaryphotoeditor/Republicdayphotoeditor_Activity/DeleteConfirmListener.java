/*
 * Deletes the image file at the clicked grid position and reports the result in a toast, reloading
 * the creation grid only when the file is gone.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parentClick;


    DeleteConfirmListener(DeleteClickListener parentClick) {
        this.parentClick = parentClick;
    }


    public void onClick(DialogInterface dialog, int which) {

        File file = new File(parentClick.creationAdapter.paths.get(parentClick.position));

        // File.delete returns false rather than throwing when the file is missing or can't be
        // removed, so both cases reach the else branch and the list is left as it was.
        if (file.delete()) {

            Toast.makeText(parentClick.creationAdapter.creationActivity.getApplicationContext(), "Delete SuccessFully....", Toast.LENGTH_SHORT).show();

            parentClick.creationAdapter.creationActivity.loadImages();

        } else {
            Toast.makeText(parentClick.creationAdapter.creationActivity.getApplicationContext(), "Image Not Delete", Toast.LENGTH_SHORT).show();

        }
    }
}
