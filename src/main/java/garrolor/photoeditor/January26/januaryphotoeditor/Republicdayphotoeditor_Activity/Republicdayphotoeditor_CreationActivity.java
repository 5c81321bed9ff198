/*
 * Lists the images in the output folder under external storage as a grid, newest name first.
 * loadImages rescans the folder and installs a fresh ImageGridAdapter each time, so after a delete
 * the grid is rebuilt from disk rather than patched. Each cell wires share and delete listeners to
 * its position. The adapter also writes bitmaps to a cache file that can be shared through the
 * app's FileProvider.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

/**
 * Shows the images saved in the output folder; each can be shared, deleted or opened in full view.
 */
public class Republicdayphotoeditor_CreationActivity extends AppCompatActivity {
    /**
     * The list is replaced, not cleared, on every load; an adapter keeps the list it was built
     * with.
     */
    public ArrayList<String> paths = new ArrayList<>();
    public Bitmap thumbnail;
    GridView imageGrid;

    // Lists the saved images, newest first, and rebuilds the grid from them.
    public void loadImages() {
        paths = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.republicdayphotoeditor_output_folder)).listFiles();
        // listFiles returns null when the folder is missing or unreadable, and the grid then shows
        // no cells.
        if (files != null) {
            // Arrays.sort orders File objects by path name, so walking backwards gives descending
            // name order. That order is newest first only when file names sort by time.
            Arrays.sort(files);
            for (int i = files.length - 1; i >= 0; i--) {
                // The suffix test is case-sensitive, so only names ending in ".jpeg" are listed;
                // ".jpg" or ".JPEG" files are skipped.
                if (files[i].getName().endsWith(".jpeg")) {
                    paths.add(files[i].getAbsolutePath());
                }
            }
        }
        // Setting a new adapter makes the grid redraw every cell from the fresh paths.
        imageGrid.setAdapter(new ImageGridAdapter(this, paths));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.republicdayphotoeditor_activity_creation);
        // imageGrid must be assigned before loadImages runs, because loadImages sets the adapter
        // on it.
        imageGrid = (GridView) findViewById(R.id.creation_grid);
        imageGrid.setOnItemClickListener(new OpenImageClickListener(this));
        findViewById(R.id.creation_close).setOnClickListener(new CreationCloseClickListener(this));
        loadImages();
    }

    /**
     * This is an inner, non-static class because it uses the enclosing activity's
     * getLayoutInflater; listeners reach the activity through creationActivity.
     */
    public class ImageGridAdapter extends BaseAdapter {
        public final ArrayList<String> paths;
        public final Republicdayphotoeditor_CreationActivity creationActivity;

        ImageGridAdapter(Republicdayphotoeditor_CreationActivity creationActivity, ArrayList<String> paths) {
            this.creationActivity = creationActivity;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call inflates a new cell and rebinds both listeners
            // with the current position.
            View cell = getLayoutInflater().inflate(R.layout.republicdayphotoeditor_item_creation, parent, false);
            // Glide loads from the path string and decodes off the main thread.
            Glide.with(creationActivity).load(paths.get(position)).into((ImageView) cell.findViewById(R.id.creation_image));
            cell.findViewById(R.id.creation_share).setOnClickListener(new ShareImageClickListener(this, position));
            cell.findViewById(R.id.creation_delete).setOnClickListener(new DeleteClickListener(this, position));
            return cell;
        }

        // Writes the bitmap to the cache and returns a content Uri that the receiving app may read.
        public Uri saveImage(Context context, Bitmap bitmap) {
            // The same file name is reused each time, so every save overwrites the previously
            // shared image.
            File file = new File(context.getCacheDir(), "share.jpeg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The authority must match a FileProvider declared as package name plus ".provider",
            // with the cache dir among its shared paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
    }
}
