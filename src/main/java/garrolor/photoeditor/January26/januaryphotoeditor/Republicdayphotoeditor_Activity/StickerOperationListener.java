/*
 * Reacts to events from one text overlay on the editing canvas and keeps the activity's textViews
 * list, its canvas layout and the static active overlay in step with them. Removing an overlay
 * drops it from both the list and the layout. Bringing an overlay to the front reorders only the
 * list. Selecting an overlay moves edit mode from the previously active overlay to the touched
 * one.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;

import java.util.ArrayList;

import garrolor.photoeditor.January26.januaryphotoeditor.view.EditableOverlayView;

class StickerOperationListener implements EditableOverlayView.OperationListener {

    final TextConfirmListener confirmListener;
    /**
     * The overlay this listener was created for. Only removal uses it; the other events receive
     * their overlay as a parameter.
     */
    final EditableOverlayView sticker;

    StickerOperationListener(TextConfirmListener confirmListener, EditableOverlayView sticker) {
        this.confirmListener = confirmListener;
        this.sticker = sticker;
    }

    @Override
    public void onStickerRemoved() {
        this.confirmListener.activity.textViews.remove(this.sticker);
        this.confirmListener.activity.canvasLayout.removeView(this.sticker);
    }

    // Moves the touched sticker to the end of the list, unless it is already last.
    @Override
    public void onStickerBroughtToFront(EditableOverlayView overlayView) {
        int index = this.confirmListener.activity.textViews.indexOf(overlayView);
        if(index != this.confirmListener.activity.textViews.size() - 1) {
            ArrayList<View> textViews = this.confirmListener.activity.textViews;
            textViews.add(this.confirmListener.activity.textViews.size(), (EditableOverlayView)this.confirmListener.activity.textViews.remove(index));
        }

    }

    @Override
    public void onStickerSelected(EditableOverlayView overlayView) {
        // Edit mode is cleared on the previously active overlay before the static field is
        // replaced, so only the newly selected overlay is shown as being edited.
        Republicdayphotoeditor_ImageEditingActivity.activeTextView.setInEdit(false);
        Republicdayphotoeditor_ImageEditingActivity.activeTextView = overlayView;
        Republicdayphotoeditor_ImageEditingActivity.activeTextView.setInEdit(true);
    }
}
