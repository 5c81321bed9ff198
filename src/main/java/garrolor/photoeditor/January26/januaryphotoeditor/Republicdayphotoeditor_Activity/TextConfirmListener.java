/*
 * Turns the text typed in the text dialog into a new movable overlay on the editing canvas. On a
 * click with non-blank text, it styles the preview TextView with the chosen typeface, colour and
 * input alignment, then snapshots it into a bitmap and crops it. The bitmap is wrapped in an
 * EditableOverlayView, added to the canvas and the textViews list, and made the active overlay
 * with a StickerOperationListener, after which the dialog closes. Blank text only shows a toast.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import garrolor.photoeditor.January26.januaryphotoeditor.view.EditableOverlayView;

class TextConfirmListener implements View.OnClickListener {
    final Republicdayphotoeditor_ImageEditingActivity activity;
    final TextView previewText;

    TextConfirmListener(Republicdayphotoeditor_ImageEditingActivity activity, TextView previewText) {
        this.activity = activity;
        this.previewText = previewText;
    }

    @Override
    public void onClick(View view) {
        this.activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String text = this.activity.textInput.getText().toString();
        // Because of trim(), text made only of spaces counts as empty: for example, "   " shows
        // the toast and adds no overlay.
        if(!text.trim().isEmpty()) {
            this.previewText.setText(text);
            this.previewText.setTypeface(this.activity.selectedTypeface);
            this.previewText.setTextColor(this.activity.selectedTextColor);
            // The text takes the alignment that the align button gave the input.
            this.previewText.setGravity(this.activity.textInput.getGravity());
            ImageView imageView = new ImageView(this.activity);
            // The preview's drawing cache supplies its pixels, which are shown in a fresh
            // ImageView and captured again through captureView. The cropped result is stored in
            // the static photoBitmap shared with the activity.
            this.previewText.buildDrawingCache();
            imageView.setImageBitmap(this.previewText.getDrawingCache());
            Republicdayphotoeditor_ImageEditingActivity.photoBitmap = Republicdayphotoeditor_ImageEditingActivity.captureView(imageView);
            Republicdayphotoeditor_ImageEditingActivity.photoBitmap = this.activity.cropToContent(Republicdayphotoeditor_ImageEditingActivity.photoBitmap);
            this.previewText.setDrawingCacheEnabled(false);
            ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.textInput.getWindowToken(), 0);
            EditableOverlayView overlayView = new EditableOverlayView(this.activity);
            overlayView.setBitmap(Republicdayphotoeditor_ImageEditingActivity.photoBitmap);
            // A value of -1 is MATCH_PARENT for both width and height, so the overlay view spans
            // the whole canvas.
            this.activity.canvasLayout.addView(overlayView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
            this.activity.textViews.add(overlayView);
            overlayView.setInEdit(true);
            this.activity.setActiveTextView(overlayView);
            overlayView.setOperationListener(new StickerOperationListener(this, overlayView));
            this.activity.textDialog.dismiss();
        } else {
            Toast.makeText(this.activity, "text empty", Toast.LENGTH_SHORT).show();
        }

    }
}
