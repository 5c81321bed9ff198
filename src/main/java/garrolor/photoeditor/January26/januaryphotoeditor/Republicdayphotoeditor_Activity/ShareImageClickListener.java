/*
 * Shares a saved image: it decodes the file at the clicked position, has the adapter save the
 * bitmap and return a Uri, and sends that Uri with a text extra through the system chooser.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

class ShareImageClickListener implements View.OnClickListener {

    final int position;
    final Republicdayphotoeditor_CreationActivity.ImageGridAdapter creationAdapter;

    ShareImageClickListener(Republicdayphotoeditor_CreationActivity.ImageGridAdapter creationAdapter, int position) {
        this.creationAdapter = creationAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The decoded bitmap is kept in the activity's thumbnail field, shared with other code
        // that reads it; decodeFile gives null if the file can't be decoded.
        creationAdapter.creationActivity.thumbnail = BitmapFactory.decodeFile(creationAdapter.paths.get(position));

        Uri imageUri = this.creationAdapter.saveImage(this.creationAdapter.creationActivity.getApplicationContext(), creationAdapter.creationActivity.thumbnail);

        Intent i = new Intent("android.intent.action.SEND");
        i.setType("image/*");
        i.putExtra("android.intent.extra.STREAM", imageUri);
        i.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/developer?id=" + creationAdapter.creationActivity.getPackageName());
        creationAdapter.creationActivity.startActivity(Intent.createChooser(i, "Share Image"));
    }
}
