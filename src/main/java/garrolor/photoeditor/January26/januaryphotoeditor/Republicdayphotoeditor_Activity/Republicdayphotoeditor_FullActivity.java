/*
 * Displays the file named by the "path" extra at full size. A click on its delete control becomes
 * a yes or no dialog whose listeners receive this activity, which lets them read imagePath.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

/**
 * Shows one saved image; its delete control asks before deleting it.
 */
public class Republicdayphotoeditor_FullActivity extends AppCompatActivity implements View.OnClickListener {
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.republicdayphotoeditor_activity_full);
        // getStringExtra returns null when the extra is absent.
        imagePath = getIntent().getStringExtra("path");
        Glide.with(this).load(imagePath).into((ImageView) findViewById(R.id.full_image));
        findViewById(R.id.full_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // This activity is registered only on the delete control, so any click reaching onClick
        // comes from it.
        new AlertDialog.Builder(this)
                .setTitle("Confirmation")
                .setMessage("Are you sure want to delete this image?")
                .setNegativeButton("No", new CancelDeleteListener(this))
                .setPositiveButton("Yes", new DeleteImageListener(this))
                .create().show();
    }
}
