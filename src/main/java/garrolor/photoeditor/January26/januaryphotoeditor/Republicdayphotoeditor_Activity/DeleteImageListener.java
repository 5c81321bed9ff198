/*
 * Deletes the image shown full screen, then on success replaces this screen with the creation
 * list; on failure only a toast is shown and the screen stays.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class DeleteImageListener implements DialogInterface.OnClickListener {

    final Republicdayphotoeditor_FullActivity fullActivity;


    DeleteImageListener(Republicdayphotoeditor_FullActivity fullActivity) {
        this.fullActivity = fullActivity;
    }


    public void onClick(DialogInterface dialog, int which) {
        File file = new File(fullActivity.imagePath);

        if (file.delete()) {

            Toast.makeText(fullActivity.getApplicationContext(),"Delete SuccessFully....",Toast.LENGTH_SHORT).show();

            // Starting the creation screen and finishing this one means back navigation can't
            // return to a view of the deleted path.
            fullActivity.startActivity(new Intent(fullActivity, Republicdayphotoeditor_CreationActivity.class));
            fullActivity.finish();

        } else {
            Toast.makeText(fullActivity.getApplicationContext(),"Image Not Delete",Toast.LENGTH_SHORT).show();

        }
    }
}
