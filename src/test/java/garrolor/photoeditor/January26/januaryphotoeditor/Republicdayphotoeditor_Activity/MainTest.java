/*
 * Drives the main screen under Robolectric. Every test builds it through main(), which also
 * removes the permission request that setup fires. Tests then click buttons, press back or hand in
 * a fixed native ad, and check the started intents, toasts and views. TestAd gives known headline,
 * body and call-to-action text, so the populator's output can be compared exactly.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Builds and sets up the activity, then pops the first started intent, which must be the
     * permission request. Without that pop, a later getNextStartedActivity call would return the
     * permission intent instead of the screen the test expects.
     */
    private Republicdayphotoeditor_MainActivity main() {
        Republicdayphotoeditor_MainActivity main = Robolectric.buildActivity(Republicdayphotoeditor_MainActivity.class).setup().get();
        // the storage permission request
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        return main;
    }

    @Test
    public void startGoesThroughTheLoadingDialogAndTheFailedInterstitialToTheFrameSelection() throws Exception {
        Republicdayphotoeditor_MainActivity main = main();
        main.findViewById(R.id.start_button).performClick();
        // Commits the pending fragment transaction, so the loading dialog can be found by its tag.
        main.getFragmentManager().executePendingTransactions();
        LoadingDialog dialog = (LoadingDialog) main.getFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
        // Waiting here runs queued main-looper work until the frame selection starts. The dialog
        // is checked before this point because, by the end of that work, it has been removed, as
        // the next two lines show.
        assertEquals(Republicdayphotoeditor_SelectFrameActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        main.getFragmentManager().executePendingTransactions();
        assertNull(main.getFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void backMustBePressedTwiceWithinTheResetDelay() {
        Republicdayphotoeditor_MainActivity main = main();
        main.onBackPressed();
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Letting 2000 ms pass cancels the first press. The press after it only warns again, and
        // only the third press, made with no time between, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void nativeAdPopulatorBindsTheAdIntoTheContainer() {
        Republicdayphotoeditor_MainActivity main = main();
        LinearLayout container = main.findViewById(R.id.unifiedAddContainer);
        // Calls the load callback directly with TestAd instead of loading an ad. The populator is
        // expected to hide the activity's adContainer and inflate exactly one ad view into the
        // given container.
        new NativeAdPopulator(main, container).onUnifiedNativeAdLoaded(new TestAd());
        assertEquals(View.GONE, main.adContainer.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals("Headline", ((TextView) container.findViewById(R.id.tv_name_native)).getText().toString());
        assertEquals("Body", ((TextView) container.findViewById(R.id.tv_description_native)).getText().toString());
        assertEquals("Install", ((TextView) container.findViewById(R.id.tv_install_native)).getText().toString());
        // TestAd's price is null, so the price view is hidden but keeps its space (INVISIBLE
        // rather than GONE).
        assertEquals(View.INVISIBLE, container.findViewById(R.id.tv_price).getVisibility());
    }

    @Test
    public void creationAndMoreAppsButtonsOpenTheirPages() {
        Republicdayphotoeditor_MainActivity main = main();
        main.findViewById(R.id.creation_button).performClick();
        assertEquals(Republicdayphotoeditor_CreationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.more_button).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Fixed ad values. The null icon and null price reach the populator's missing-field branches,
     * and the only media is a single solid ColorDrawable image.
     */
    static class TestAd extends UnifiedNativeAd {
        public String getAdvertiser() { return "Advertiser"; }
        public String getBody() { return "Body"; }
        public String getCallToAction() { return "Install"; }
        public String getHeadline() { return "Headline"; }
        public NativeAd.Image getIcon() { return null; }
        public List<NativeAd.Image> getImages() {
            return Collections.singletonList(new NativeAd.Image() {
                public Drawable getDrawable() { return new ColorDrawable(0xff0000ff); }
            });
        }
        public String getPrice() { return null; }
        public Double getStarRating() { return 4.5; }
        public String getStore() { return "Store"; }
        public VideoController getVideoController() { return new VideoController(); }
    }
}
