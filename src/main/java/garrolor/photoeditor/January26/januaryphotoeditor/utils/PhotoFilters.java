/*
 * Sets colour filters on an ImageView: each public method builds a ColorMatrix in one of three
 * ways, from a full 4x5 array, by scaling the three colour channels with a shared offset, or by
 * setting saturation, and passes it to apply. Each call replaces the view's previous filter rather
 * than stacking on it, so only the last one chosen shows.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The filter strip's colour filters, one per list position.
 */
public class PhotoFilters {

    private static void apply(ImageView imageView, ColorMatrix matrix) {
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    // Scales R, G and B and adds an offset to each.
    private static void applyScale(ImageView imageView, float red, float green, float blue, float offset) {
        // Each row gives one output channel as a weighted sum of R, G, B and A plus an offset,
        // with results clamped to 0 to 255; the last row keeps alpha as it is.
        apply(imageView, new ColorMatrix(new float[]{
                red, 0, 0, 0, offset,
                0, green, 0, 0, offset,
                0, 0, blue, 0, offset,
                0, 0, 0, 1, 0}));
    }

    private static void applySaturation(ImageView imageView, float saturation) {
        // Saturation 0 turns each pixel grey, 1 leaves it unchanged and values above 1 push
        // colours further from grey.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        apply(imageView, matrix);
    }

    // Original colours (identity)
    public static void applyFilterItem0(ImageView imageView) {
        apply(imageView, new ColorMatrix());
    }

    // Black and white
    public static void applyFilterItem1(ImageView imageView) {
        applySaturation(imageView, 0.0f);
    }

    // Sepia
    public static void applyFilterItem2(ImageView imageView) {
        // Each output channel mixes all three inputs, so a pure colour turns brownish; bright
        // inputs can sum past 255 and are clamped.
        apply(imageView, new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    // Negative
    public static void applyFilterItem3(ImageView imageView) {
        // Each channel becomes 255 minus itself: 0x33 (51) turns into 204.
        applyScale(imageView, -1.0f, -1.0f, -1.0f, 255.0f);
    }

    // Vivid
    public static void applyFilterItem4(ImageView imageView) {
        applySaturation(imageView, 2.0f);
    }

    // Faded
    public static void applyFilterItem5(ImageView imageView) {
        applySaturation(imageView, 0.5f);
    }

    // Warm
    public static void applyFilterItem6(ImageView imageView) {
        applyScale(imageView, 1.2f, 1.0f, 0.8f, 0.0f);
    }

    // Cool
    public static void applyFilterItem7(ImageView imageView) {
        applyScale(imageView, 0.8f, 1.0f, 1.2f, 0.0f);
    }

    // Bright
    public static void applyFilterItem10(ImageView imageView) {
        applyScale(imageView, 1.0f, 1.0f, 1.0f, 40.0f);
    }

    // Dark
    public static void applyFilterItem11(ImageView imageView) {
        applyScale(imageView, 1.0f, 1.0f, 1.0f, -40.0f);
    }

    // High contrast
    public static void applyFilterItem12(ImageView imageView) {
        // Spreads values away from 128, which maps to itself: 64 becomes 32 and 192 becomes 224.
        applyScale(imageView, 1.5f, 1.5f, 1.5f, -64.0f);
    }

    // Low contrast
    public static void applyFilterItem13(ImageView imageView) {
        // Pulls values toward about 128: 0 becomes 51 and 255 becomes 204.
        applyScale(imageView, 0.6f, 0.6f, 0.6f, 51.0f);
    }

    // Red tint
    public static void applyFilterItem14(ImageView imageView) {
        // A red of 200 becomes 280 and is clamped to 255.
        applyScale(imageView, 1.4f, 0.9f, 0.9f, 0.0f);
    }

    // Green tint
    public static void applyFilterItem15(ImageView imageView) {
        applyScale(imageView, 0.9f, 1.4f, 0.9f, 0.0f);
    }

    // Blue tint
    public static void applyFilterItem16(ImageView imageView) {
        applyScale(imageView, 0.9f, 0.9f, 1.4f, 0.0f);
    }

    // Swaps red and blue
    public static void applyFilterItem17(ImageView imageView) {
        apply(imageView, new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                0, 1, 0, 0, 0,
                1, 0, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    // Purple
    public static void applyFilterItem18(ImageView imageView) {
        applyScale(imageView, 1.2f, 0.7f, 1.2f, 0.0f);
    }
}
