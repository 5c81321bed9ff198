/*
 * Lets a caller register a listener typed to EditableOverlayView instead of ImageStickerView: its
 * setOperationListener wraps the given listener in the parent's StickerActionListener, which is
 * the only kind ImageStickerView calls.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.view;

import android.content.Context;

/**
 * A sticker made from a ready bitmap, such as rendered text. Drawing and touch come from
 * ImageStickerView; only the listener type differs.
 */
public class EditableOverlayView extends ImageStickerView {

    public EditableOverlayView(Context context) {
        super(context);
    }

    // Adapts the parent's listener calls, passing this view as the overlay.
    public void setOperationListener(final OperationListener listener) {
        // Removal passes no view, so the listener has to know which overlay it belongs to.
        setOperationListener(new StickerActionListener() {
            @Override
            public void removeSticker() {
                listener.onStickerRemoved();
            }

            @Override
            public void bringToFront(ImageStickerView stickerView) {
                // The view the parent passes is ignored and this overlay is reported instead; the
                // parent always passes itself, so both are the same object.
                listener.onStickerBroughtToFront(EditableOverlayView.this);
            }

            @Override
            public void selectSticker(ImageStickerView stickerView) {
                listener.onStickerSelected(EditableOverlayView.this);
            }
        });
    }

    public interface OperationListener {
        void onStickerRemoved();

        void onStickerBroughtToFront(EditableOverlayView overlayView);

        void onStickerSelected(EditableOverlayView overlayView);
    }
}
