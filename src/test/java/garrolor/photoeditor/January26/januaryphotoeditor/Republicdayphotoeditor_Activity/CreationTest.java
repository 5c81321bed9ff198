/*
 * Robolectric tests of the saved-images screen. Each test writes two green JPEGs to the output
 * folder, builds the creations activity and drains the main looper. It then clicks cell buttons or
 * answers the latest alert dialog and checks the files on disk, the grid's child count and the
 * intents started. saveJpeg is package-visible, so other tests can create files the same way.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    /** A JPEG in the output folder, as the editor saves it. */
    static File saveJpeg(String name) throws Exception {
        // FileProvider keeps each authority's roots in a static cache, while Robolectric gives each
        // test new storage folders: forget the roots of the previous test
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so access must be opened before reading it.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The folder must be the one the activities list and save to.
        File folder = new File(Environment.getExternalStorageDirectory(), "RepublicDayPhotoEditor");
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private Republicdayphotoeditor_CreationActivity creations() throws Exception {
        // Named so that the second sorts after the first; the grid is expected to list it first.
        saveJpeg("20260126_101010.jpeg");
        saveJpeg("20260126_111111.jpeg");
        Republicdayphotoeditor_CreationActivity activity = Robolectric.buildActivity(Republicdayphotoeditor_CreationActivity.class).setup().get();
        // Runs work posted to the main thread during setup, so it has finished before the grid is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View cell(Republicdayphotoeditor_CreationActivity activity, int position) {
        return ((GridView) activity.findViewById(R.id.creation_grid)).getChildAt(position);
    }

    /**
     * Clicks a button on the latest dialog, then idles the looper so the click's effects have run
     * before the asserts.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridShowsTheSavedImagesAndDeletesOneOnlyWhenConfirmed() throws Exception {
        Republicdayphotoeditor_CreationActivity activity = creations();
        GridView grid = activity.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getChildCount());
        // paths index 0 backs the first grid cell, the later-named file.
        File newest = new File(activity.paths.get(0));
        assertEquals("20260126_111111.jpeg", newest.getName());

        cell(activity, 0).findViewById(R.id.creation_delete).performClick();
        // Declining must leave both the file and the cell.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(newest.exists());
        assertEquals(2, grid.getChildCount());

        cell(activity, 0).findViewById(R.id.creation_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(newest.exists());
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void cellShareSendsAChooserWithAReadableImage() throws Exception {
        Republicdayphotoeditor_CreationActivity activity = creations();
        // Cell 1 is the older file; sharing it must start a chooser rather than the target app
        // directly.
        cell(activity, 1).findViewById(R.id.creation_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, which is what gets checked.
        ShareTest.readableStream(activity, chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void cellClickOpensTheFullViewWhoseDeleteRemovesTheFileAndReturns() throws Exception {
        Republicdayphotoeditor_CreationActivity activity = creations();
        GridView grid = activity.findViewById(R.id.creation_grid);
        // Position 1 with id 1 opens the older file's full view.
        grid.performItemClick(cell(activity, 1), 1, 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        File file = new File(open.getStringExtra("path"));
        assertEquals("20260126_101010.jpeg", file.getName());

        // The intent the grid started is reused to build the full view, carrying the same path
        // extra.
        Republicdayphotoeditor_FullActivity full = Robolectric.buildActivity(Republicdayphotoeditor_FullActivity.class, open).setup().get();
        full.findViewById(R.id.full_delete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        full.findViewById(R.id.full_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        // After a confirmed delete the full view starts the creations screen and finishes itself.
        assertEquals(Republicdayphotoeditor_CreationActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
        assertTrue(full.isFinishing());
    }
}
