/*
 * Routes the main screen's start button to showLoadingInterstitial; the click itself carries no
 * state.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final Republicdayphotoeditor_MainActivity activity;

    StartClickListener(Republicdayphotoeditor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showLoadingInterstitial();
    }
}
