/*
 * Runs the photo editing screen: the chosen photo sits over a frame image, and stickers are
 * stacked on a FrameLayout canvas as child views. onCreate binds the layout, fills the frame,
 * sticker and border lists, and attaches a listener object to each panel, passing this activity so
 * the listeners can reach its public fields and methods. The sticker and text dialogs build their
 * grids anew each time they open. Picker results arrive in onActivityResult, which swaps the photo
 * or the background image. Static fields hold bitmaps, paths and the active text overlay, and
 * outlive any single instance. captureCanvasLayout renders the canvas to a bitmap, and
 * saveImageToCache writes a bitmap as a JPEG on external storage.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import adapters.BorderAdapter;
import adapters.FontAdapter;
import adapters.FrameAdapter;
import adapters.StickerGridAdapter;
import garrolor.photoeditor.January26.januaryphotoeditor.R;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.AdSettings;
import garrolor.photoeditor.January26.januaryphotoeditor.utils.LoadingDialog;
import garrolor.photoeditor.January26.januaryphotoeditor.view.EditableOverlayView;
import garrolor.photoeditor.January26.januaryphotoeditor.view.ImageStickerView;
import garrolor.photoeditor.January26.januaryphotoeditor.view.Republicdayphotoeditor_HorizontalListView;
import touch.ImageTouchListener;

public class Republicdayphotoeditor_ImageEditingActivity extends AppCompatActivity {

    /**
     * Both request codes are 1, so a result for either one arrives with requestCode 1 and takes
     * the galleryRequest branch in onActivityResult.
     */
    private static int pickImageRequest = 1;
    private static int galleryRequest = 1;

    /**
     * These are static, so every instance of the activity shares them and they stay set after it
     * finishes; selectedBitmap holds the full-size decode of a gallery pick and is shown again
     * when a request-123 result arrives.
     */
    public static Uri imageUri;
    public static Bitmap photoBitmap;
    public static Bitmap selectedBitmap;
    public static String savedFilePath;
    public static String cachedImagePath;
    /**
     * Scratch bitmap and canvas that captureView overwrites on every call.
     */
    public static Canvas viewCanvas;
    public static Bitmap viewBitmap;
    public static int swatchSize = 80;
    /**
     * At most one text overlay is in edit mode at a time; setActiveTextView switches the previous
     * one off before switching to the new one.
     */
    public static EditableOverlayView activeTextView;

    FrameLayout canvasLayout;
    ImageView backgroundView;
    ImageView photoView;
    ImageView undoButton;
    ImageView redoButton;
    LinearLayout toolsLayout;

    LinearLayout filterLayout;
    LinearLayout brushLayout;
    LinearLayout textLayout;
    LinearLayout stickerLayout;
    LinearLayout borderLayout;
    LinearLayout adjustLayout;
    LinearLayout frameLayout;
    LinearLayout shapeLayout;

    public LinearLayout fontLayout;
    public LinearLayout colorLayout;

    public ArrayList<View> stickerViews;
    public ArrayList<View> textViews;
    public ArrayList<Integer> frameIds;
    /**
     * Created at declaration and filled by initStickerIds; each call of that method appends all 30
     * ids again.
     */
    public ArrayList<Integer> stickerIds = new ArrayList<>();

    private int defaultTextSize = 12;
    private String logTag = "Republicdayphotoeditor_ImageEditingActivity";

    InputMethodManager inputMethodManager;

    public Dialog textDialog;
    public EditText textInput;
    public ImageView alignButton;
    public SeekBar brightnessSeekBar;
    GridView colorGrid;
    GridView fontGrid;
    ImageView closeButton;
    ImageView clearButton;
    ImageView applyButton;
    ImageView saveButton;
    public Typeface selectedTypeface;
    ImageStickerView activeStickerView;
    StickerGridAdapter stickerAdapter;
    public int selectedIndex;
    public boolean showFrames = true;
    public boolean showBorders = true;
    public boolean showText = true;
    public boolean showStickers = true;
    /**
     * Gates the gallery branch of onActivityResult; while it is false, a picked image is ignored.
     */
    private boolean galleryAllowed = true;
    private boolean cropPending = false;
    public Republicdayphotoeditor_HorizontalListView frameList;
    public Republicdayphotoeditor_HorizontalListView borderList;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    public int selectedTextColor = -1;
    /**
     * Identity 4x5 colour matrix in ColorMatrix row order; entries 4, 9 and 14 are the red, green
     * and blue offsets that applyBrightness rewrites in place, so the array keeps the last
     * brightness that was set.
     */
    public float[] brightnessMatrix = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    /**
     * Font file names, handed to FontAdapter in this order for the text dialog's font grid.
     */
    String[] fontFiles = new String[]{"Akhenaton.ttf",
            "Albatross.ttf",
            "Always Forever.ttf",
            "Champignon.ttf",
            "JeboyFree.ttf",
            "Papercutting.ttf",
            "ShindlerFont.TTF",
            "Rondelle.ttf",
            "Sofia_Regular.ttf",
            "Impregnable_Personal_Use_Only.ttf",
            "RegimeChange.ttf",
            "SEASRN__.ttf"};

    public int textAlignment = 0;
    public int selectedFrameId;

    /**
     * Replaces frameIds with a new list of 16 frame drawables in the order given to FrameAdapter,
     * so repeated calls do not duplicate entries.
     */
    private void initFrameIds() {
        frameIds = new ArrayList<>();
        frameIds.add(R.drawable.aim_1_f);
        frameIds.add(R.drawable.aim_10_f);
        frameIds.add(R.drawable.aim_17_f);
        frameIds.add(R.drawable.aim_18_f);
        frameIds.add(R.drawable.aim_19_f);
        frameIds.add(R.drawable.aim_20_f);
        frameIds.add(R.drawable.aim_21_f);
        frameIds.add(R.drawable.aim_22_f);
        frameIds.add(R.drawable.aim_23_f);
        frameIds.add(R.drawable.aim_24_f);
        frameIds.add(R.drawable.aim_11_f);
        frameIds.add(R.drawable.aim_12_f);
        frameIds.add(R.drawable.aim_13_f);
        frameIds.add(R.drawable.aim_14_f);
        frameIds.add(R.drawable.aim_15_f);
        frameIds.add(R.drawable.aim_16_f);
    }

    private void initStickerIds() {
        stickerIds.add(R.drawable.aim_s_1);
        stickerIds.add(R.drawable.aim_s_12);
        stickerIds.add(R.drawable.aim_s_23);
        stickerIds.add(R.drawable.aim_s_25);
        stickerIds.add(R.drawable.aim_s_26);
        stickerIds.add(R.drawable.aim_s_27);
        stickerIds.add(R.drawable.aim_s_28);
        stickerIds.add(R.drawable.aim_s_29);
        stickerIds.add(R.drawable.aim_s_30);
        stickerIds.add(R.drawable.aim_s_2);
        stickerIds.add(R.drawable.aim_s_3);
        stickerIds.add(R.drawable.aim_s_4);
        stickerIds.add(R.drawable.aim_s_5);
        stickerIds.add(R.drawable.aim_s_6);
        stickerIds.add(R.drawable.aim_s_7);
        stickerIds.add(R.drawable.aim_s_8);
        stickerIds.add(R.drawable.aim_s_9);
        stickerIds.add(R.drawable.aim_s_10);
        stickerIds.add(R.drawable.aim_s_11);
        stickerIds.add(R.drawable.aim_s_13);
        stickerIds.add(R.drawable.aim_s_14);
        stickerIds.add(R.drawable.aim_s_15);
        stickerIds.add(R.drawable.aim_s_16);
        stickerIds.add(R.drawable.aim_s_17);
        stickerIds.add(R.drawable.aim_s_18);
        stickerIds.add(R.drawable.aim_s_19);
        stickerIds.add(R.drawable.aim_s_20);
        stickerIds.add(R.drawable.aim_s_21);
        stickerIds.add(R.drawable.aim_s_22);
        stickerIds.add(R.drawable.aim_s_24);
    }

    /**
     * Returns an opaque colour (alpha 255); hue is in degrees from 0 to 360, and saturation and
     * value run from 0 to 1, as Color.HSVToColor expects.
     */
    public static int hsvToColor(float hue, float saturation, float value) {
        return Color.HSVToColor(255, new float[]{hue, saturation, value});
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height yet is measured
     * with -2 for both specs and laid out at the origin at that size; an already measured view
     * keeps its bounds and is drawn at its current width and height. The result is also stored in
     * the static viewBitmap and viewCanvas, and createBitmap throws if either size is 0.
     */
    public static Bitmap captureView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        view.draw(viewCanvas);
        return viewBitmap;
    }

    /**
     * Only one sticker is in edit mode at a time: the previous one is switched off before the new
     * one is switched on, and a null argument throws at setInEdit.
     */
    private void setActiveStickerView(ImageStickerView stickerView) {
        if (activeStickerView != null) {
            activeStickerView.setInEdit(false);
        }
        activeStickerView = stickerView;
        activeStickerView.setInEdit(true);
    }

    /**
     * Builds the text colour palette as boxed ints. Hue runs 0, 20, ... 360, which is 19 steps,
     * and 0 and 360 both give red. The order is 19 fully saturated colours, then 57 tints
     * (saturation 0.25, 0.5 and 0.75 for each hue), then 38 darker shades (value 0.5 and 0.75 for
     * each hue), and last a grey ramp that starts at black and rises in value steps of 0.1 with
     * saturation 0.
     */
    public static ArrayList buildColorPalette() {
        ArrayList colors = new ArrayList();
        for (int hue = 0; hue <= 360; hue += 20) {
            colors.add(Integer.valueOf(hsvToColor((float) hue, 1.0f, 1.0f)));
        }
        for (int hue = 0; hue <= 360; hue += 20) {
            colors.add(Integer.valueOf(hsvToColor((float) hue, 0.25f, 1.0f)));
            colors.add(Integer.valueOf(hsvToColor((float) hue, 0.5f, 1.0f)));
            colors.add(Integer.valueOf(hsvToColor((float) hue, 0.75f, 1.0f)));
        }
        for (int hue = 0; hue <= 360; hue += 20) {
            colors.add(Integer.valueOf(hsvToColor((float) hue, 1.0f, 0.5f)));
            colors.add(Integer.valueOf(hsvToColor((float) hue, 1.0f, 0.75f)));
        }
        for (float step = 0.0f; step <= 1.0f; step += 0.1f) {
            colors.add(Integer.valueOf(hsvToColor(0.0f, 0.0f, step)));
        }
        return colors;
    }

    /**
     * Shows a non-cancelable LoadingDialog first, then starts loading an interstitial; the
     * listener is given both the ad and the dialog, since nothing here dismisses the dialog.
     */
    public void showInterstitialAd() {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdSettings.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdLoadListener(this, interstitialAd, loadingDialog));
    }

    /**
     * Opens the system picker on external images; its result comes back to onActivityResult with
     * pickImageRequest, which is 1.
     */
    public void openGalleryPicker() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickImageRequest);
    }

    /**
     * The no-title feature must be requested before setContentView. The dialog fills the screen
     * and its background is transparent.
     */
    public void showStickerDialog() {
        Dialog stickerDialog = new Dialog(this, android.R.style.Theme_Translucent);
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickerDialog.setContentView(R.layout.republicdayphotoeditor_dialog_sticker);
        stickerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        stickerDialog.setCanceledOnTouchOutside(true);

        // The close button and every grid item get listeners that hold this dialog.
        ImageView closeButton = (ImageView) stickerDialog.findViewById(R.id.dialog_sticker_close);
        closeButton.setOnClickListener(new DialogDismissListener(this, stickerDialog));

        // The adapter is kept in a field and built from stickerIds, so the ids must already be
        // filled, which initStickerIds does in onCreate.
        stickerAdapter = new StickerGridAdapter(getApplicationContext(), this.stickerIds);
        GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.sticker_grid);
        stickerGrid.setAdapter(this.stickerAdapter);
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this, stickerDialog));

        stickerDialog.show();
    }

    // Trims fully transparent borders; returns null if no pixel is visible
    public Bitmap cropToContent(Bitmap source) {
        // The bounds start inverted (minimums at the size, maximums at -1), so the first visible
        // pixel sets all four; if no pixel is visible, they stay inverted and the check below
        // returns null.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = -1;
        int maxY = -1;

        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                // Alpha is the top byte of the ARGB int, and any nonzero alpha, however faint,
                // counts as content.
                if (((source.getPixel(x, y) >> 24) & 255) > 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }

        // Example: in a 100x100 bitmap whose only visible pixels span x 10..19 and y 5..9, the
        // crop starts at (10, 5) and is 10 wide and 5 high, because the +1 makes the bounds
        // inclusive. A 0x0 source or a fully transparent one returns null.
        if (maxX >= minX) {
            if (maxY >= minY) {
                return Bitmap.createBitmap(source, minX, minY, maxX - minX + 1, maxY - minY + 1);
            }
        }
        return null;
    }

    // Shifts the red, green and blue channels by (brightness - 255)
    public void applyBrightness(ImageView imageView, int brightness) {
        // Example: brightness 255 gives an offset of 0 and leaves the image unchanged, 200
        // subtracts 55 from each colour channel, and 300 adds 45. The alpha row is untouched, and
        // channel results are clamped to 0..255.
        float offset = (float) (brightness - 255);
        brightnessMatrix[4] = offset;
        brightnessMatrix[9] = offset;
        brightnessMatrix[14] = offset;
        imageView.setColorFilter(new ColorMatrixColorFilter(brightnessMatrix));
    }

    /**
     * Follows the same single-edit rule as setActiveStickerView, but this selection is static and
     * so shared across instances; a null argument throws at setInEdit.
     */
    public void setActiveTextView(EditableOverlayView textView) {
        if (activeTextView != null) {
            activeTextView.setInEdit(false);
        }
        activeTextView = textView;
        textView.setInEdit(true);
    }

    public void saveImageToCache(Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");
        // Output goes to a folder named by the output-folder string, directly under the external
        // storage root; mkdirs creates it if it is missing.
        File exportDir = Environment.getExternalStorageDirectory();
        File saveDir = new File(exportDir.getAbsolutePath() + "/" + getResources().getString(R.string.republicdayphotoeditor_output_folder));
        saveDir.mkdirs();
        // The yyyyMMdd_HHmmss name has one-second resolution, so two saves within the same second
        // target the same file, and the second one overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = timeStamp + ".jpeg";
        File imageFile = new File(saveDir, fileName);
        File updatedFile = imageFile;
        imageFile.renameTo(updatedFile);

        String cacheUri = "file://" + exportDir.getAbsolutePath() + "/" + getResources().getString(R.string.republicdayphotoeditor_output_folder) + "/" + fileName;
        // Both static paths are set before the write; a failed write clears them.
        savedFilePath = exportDir.getAbsolutePath() + "/" + getResources().getString(R.string.republicdayphotoeditor_output_folder) + "/" + fileName;
        cachedImagePath = savedFilePath;

        Log.d("cache uri=", cacheUri);
        // Quality 100 is the highest JPEG quality. The scanner broadcast lets gallery apps find
        // the new file. A failure deletes the partial file and says so.
        try (FileOutputStream fos = new FileOutputStream(updatedFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(updatedFile)));
        } catch (Exception e) {
            e.printStackTrace();
            updatedFile.delete();
            savedFilePath = cachedImagePath = null;
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each sticker is a new ImageStickerView sized to fill the canvas (-1 is MATCH_PARENT) and
     * added as the last child, so it draws over the earlier children. It is recorded in
     * stickerViews, which onCreate creates, and becomes the sticker in edit mode.
     */
    public void addSticker(int stickerResId) {
        ImageStickerView stickerView = new ImageStickerView(this);
        stickerView.setImageResource(stickerResId);
        stickerView.setOperationListener(new StickerViewListener(this, stickerView));
        this.canvasLayout.addView(stickerView, new RelativeLayout.LayoutParams(-1, -1));
        this.stickerViews.add(stickerView);
        setActiveStickerView(stickerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no return after finish(), so the checks below still run for this same result.
        if (requestCode == 111 && Republicdayphotoeditor_ShareActivity.shareCloseRequested) {
            setResult(RESULT_OK);
            finish();
        }
        // A null data intent skips this branch; because galleryRequest and pickImageRequest are
        // both 1, results from openGalleryPicker land here.
        if (requestCode == galleryRequest && resultCode == RESULT_OK && data != null) {
            if (this.galleryAllowed) {
                // The full-size bitmap is decoded into the static selectedBitmap, while photoView
                // is loaded separately through Glide. A decode IOException leaves
                // photoView unchanged.
                imageUri = data.getData();
                try {
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    com.bumptech.glide.Glide.with(this).load(imageUri).into(this.photoView);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            // Shows whatever the static selectedBitmap holds when this result arrives; nothing is
            // read from the result intent.
            this.photoView.setImageBitmap(selectedBitmap);
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            // Replaces the image in backgroundView with the picked URI, which Glide loads
            // asynchronously.
            imageUri = data.getData();
            com.bumptech.glide.Glide.with(this).load(imageUri).into(this.backgroundView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below, or every lookup would
        // return null.
        setContentView(R.layout.republicdayphotoeditor_activity_image_editing);
        MobileAds.initialize(this, AdSettings.admobAppId);

        this.canvasLayout = (FrameLayout) findViewById(R.id.main_content_layout);
        this.backgroundView = (ImageView) findViewById(R.id.main_background_view);
        this.photoView = (ImageView) findViewById(R.id.main_photo);

        // The starting photo and frame are read from static fields of
        // Republicdayphotoeditor_SelectFrameActivity; a null bitmap leaves photoView empty.
        this.photoView.setImageBitmap(Republicdayphotoeditor_SelectFrameActivity.selectedBitmap);

        this.undoButton = (ImageView) findViewById(R.id.main_tool_undo);
        this.redoButton = (ImageView) findViewById(R.id.main_tool_redo);
        this.toolsLayout = (LinearLayout) findViewById(R.id.main_bottom_menu);
        this.filterLayout = (LinearLayout) findViewById(R.id.main_bottom_filter);
        this.adjustLayout = (LinearLayout) findViewById(R.id.main_bottom_adjust);
        this.brushLayout = (LinearLayout) findViewById(R.id.main_bottom_brush);
        this.textLayout = (LinearLayout) findViewById(R.id.main_bottom_text);
        this.frameLayout = (LinearLayout) findViewById(R.id.main_bottom_frame);
        this.shapeLayout = (LinearLayout) findViewById(R.id.main_bottom_shape);
        this.stickerLayout = (LinearLayout) findViewById(R.id.main_bottom_stiker);
        this.frameList = (Republicdayphotoeditor_HorizontalListView) findViewById(R.id.main_frame_container);
        this.borderLayout = (LinearLayout) findViewById(R.id.main_bottom_border);
        this.brightnessSeekBar = (SeekBar) findViewById(R.id.main_opacity_seekbar);

        // addSticker appends to stickerViews, so the list must exist before any sticker is added.
        this.stickerViews = new ArrayList();
        this.textViews = new ArrayList();

        initStickerIds();
        initFrameList();
        initBorderList();

        this.backgroundView.setImageResource(Republicdayphotoeditor_SelectFrameActivity.selectedFrameResId);
        // Every listener below is constructed with this activity, which gives it access to the
        // public fields and methods here.
        this.photoView.setOnTouchListener(new ImageTouchListener());
        this.filterLayout.setOnClickListener(new FilterClickListener(this));
        this.brushLayout.setOnClickListener(new PhotoClickListener(this));
        this.textLayout.setOnClickListener(new TextClickListener(this));
        this.adjustLayout.setOnClickListener(new StickerClickListener(this));
        this.stickerLayout.setOnClickListener(new AdjustClickListener(this));
        this.borderLayout.setOnClickListener(new BackgroundClickListener(this));
        this.undoButton.setOnClickListener(new BackClickListener(this));
        this.redoButton.setOnClickListener(new SaveClickListener(this));
        this.toolsLayout.setOnClickListener(new FrameClickListener(this));
        this.canvasLayout.setOnClickListener(new ClearEditModeClickListener(this));
        this.brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
    }

    /**
     * Builds a fresh text dialog on every call and reassigns the dialog, input and panel fields,
     * so those fields always point at the latest dialog. textPreview is never added to a layout,
     * and the font, colour and alignment listeners all share this one instance.
     */
    public void showTextDialog() {
        this.textDialog = new Dialog(this);
        this.textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.textDialog.setContentView(R.layout.republicdayphotoeditor_dialog_add_text);
        this.textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        // Flag 2 is SHOW_FORCED, which opens the keyboard as the dialog is being built.
        this.inputMethodManager.toggleSoftInput(2, 0);

        TextView textPreview = new TextView(this);
        this.textInput = (EditText) this.textDialog.findViewById(R.id.text_input);
        this.textInput.requestFocus();

        this.colorLayout = (LinearLayout) this.textDialog.findViewById(R.id.dialog_color_layout);
        // The colour and font panels start hidden.
        this.colorLayout.setVisibility(View.GONE);

        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.fonts_grid);
        this.fontGrid.setAdapter(new FontAdapter(this, this.fontFiles));
        this.fontGrid.setOnItemClickListener(new FontItemClickListener(this, textPreview));

        this.fontLayout = (LinearLayout) this.textDialog.findViewById(R.id.dialog_font_layout);
        this.fontLayout.setVisibility(View.GONE);

        this.colorGrid = (GridView) this.textDialog.findViewById(R.id.text_color_grid);
        ArrayList colors = buildColorPalette();
        // The palette is rebuilt each time the dialog opens, and the same list object is passed as
        // both list arguments of ColorSwatchAdapter.
        this.colorGrid.setAdapter(new ColorSwatchAdapter(this, getApplicationContext(), android.R.layout.simple_list_item_1, colors, colors));
        this.colorGrid.setOnItemClickListener(new TextColorItemListener(this, textPreview));

        this.closeButton = (ImageView) this.textDialog.findViewById(R.id.close_tools_dialog_button);
        this.closeButton.setOnClickListener(new FontPanelClickListener(this));

        this.applyButton = (ImageView) this.textDialog.findViewById(R.id.apply_tools_dialog_button);
        this.applyButton.setOnClickListener(new ColorPanelClickListener(this));

        this.clearButton = (ImageView) this.textDialog.findViewById(R.id.clear_tools_dialog_button);
        this.clearButton.setOnClickListener(new ShowKeyboardClickListener(this));

        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.fonts_dialog_button);
        this.alignButton.setOnClickListener(new TextAlignListener(this, textPreview));

        this.saveButton = (ImageView) this.textDialog.findViewById(R.id.save_text_dialog_button);
        TextView saveTextView = (TextView) this.textDialog.findViewById(R.id.main_content_text_view);
        // The drawing cache is enabled before TextConfirmListener receives the view, so
        // getDrawingCache can produce a bitmap of it.
        saveTextView.setDrawingCacheEnabled(true);
        this.saveButton.setOnClickListener(new TextConfirmListener(this, saveTextView));

        this.textDialog.show();
        // The size is set after show() by copying the live window attributes and setting width and
        // height to -1 (MATCH_PARENT), so the dialog fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = this.textDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = -1;
        lp.height = -1;
        window.setAttributes(lp);
    }

    public void initFrameList() {
        initFrameIds();
        // Looks up the same view that onCreate already stored in frameList and attaches the
        // adapter for the 16 frames.
        frameList = (Republicdayphotoeditor_HorizontalListView) findViewById(R.id.main_frame_container);
        frameList.setAdapter(new FrameAdapter(this, frameIds));
        frameList.setOnItemClickListener(new ImageResourceItemListener(this));
    }

    public void initBorderList() {
        borderList = (Republicdayphotoeditor_HorizontalListView) findViewById(R.id.main_border_container);
        // Holds 17 entries that are all R.drawable.blank; item clicks on this list go to
        // FilterItemClickListener.
        ArrayList<Integer> borderIds = new ArrayList<>();
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderIds.add(R.drawable.blank);
        borderList.setAdapter(new BorderAdapter(this, borderIds));
        borderList.setOnItemClickListener(new FilterItemClickListener(this));
    }

    /**
     * Renders the canvas layout and all its children, including added stickers, into a new
     * ARGB_8888 bitmap at the layout's current size; before the first layout pass the width or
     * height is 0, and createBitmap throws IllegalArgumentException.
     */
    public Bitmap captureCanvasLayout() {
        this.canvasLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(
                this.canvasLayout.getWidth(),
                this.canvasLayout.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.setBitmap(bitmap);
        // drawColor(0) fills with fully transparent black, so any area no child covers stays
        // transparent; the layout is then drawn through a second Canvas on the same bitmap.
        canvas.drawColor(0);
        this.canvasLayout.draw(new Canvas(bitmap));
        return bitmap;
    }
}
