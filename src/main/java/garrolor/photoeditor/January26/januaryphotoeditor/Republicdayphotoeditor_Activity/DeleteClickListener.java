/*
 * Binds one grid cell's delete button to that cell's position in creationAdapter and raises a yes
 * or no dialog for it.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

/**
 * Asks for confirmation before deleting the image at position. "Yes" deletes through
 * DeleteConfirmListener, and "No" only closes the dialog.
 */
class DeleteClickListener implements View.OnClickListener {

    final int position;
    final Republicdayphotoeditor_CreationActivity.ImageGridAdapter creationAdapter;

    DeleteClickListener(Republicdayphotoeditor_CreationActivity.ImageGridAdapter creationAdapter, int position) {
        this.creationAdapter = creationAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {


        // The dialog is built on the adapter's activity, because the clicked view is not used.
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(creationAdapter.creationActivity);
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage("Are you sure want to exit without image save????");
        // Both dialog listeners receive this object and read position and creationAdapter from it,
        // so the two fields carry the delete target to the confirmation step.
        alertDialog.setNegativeButton("No", new CancelDialogListener(this));
        alertDialog.setPositiveButton("Yes",new DeleteConfirmListener(this));

        alertDialog.create().show();
        // show() does not block, so this reload runs as soon as the dialog appears, before any
        // choice. A successful delete triggers another reload.
        creationAdapter.creationActivity.loadImages();

    }
}
