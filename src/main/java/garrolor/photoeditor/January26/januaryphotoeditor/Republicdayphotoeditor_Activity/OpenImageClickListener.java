/*
 * Opens the clicked saved image in the full-screen viewer, passing its file path under "path" and
 * its grid position under "POS", then finishes the list screen so it is not left on the back
 * stack.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenImageClickListener implements AdapterView.OnItemClickListener {

    final Republicdayphotoeditor_CreationActivity creationActivity;

    OpenImageClickListener(Republicdayphotoeditor_CreationActivity creationActivity) {
        this.creationActivity = creationActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(creationActivity, Republicdayphotoeditor_FullActivity.class);
        intent.putExtra("path", creationActivity.paths.get(position));
        intent.putExtra("POS", position);

        creationActivity.startActivity(intent);
        creationActivity.finish();

    }
}
