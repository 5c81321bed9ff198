/*
 * Click handler that closes the activity it was constructed with by calling finish on it; it holds
 * no other state.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

class CreationCloseClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_CreationActivity activity;

    CreationCloseClickListener(Republicdayphotoeditor_CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
