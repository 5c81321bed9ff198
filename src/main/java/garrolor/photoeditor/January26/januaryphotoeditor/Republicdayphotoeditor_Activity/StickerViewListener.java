/*
 * Keeps the editor's stickerViews list and active sticker in step with actions raised by one
 * sticker view: removal, moving to the end of the list and selection.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import garrolor.photoeditor.January26.januaryphotoeditor.view.ImageStickerView;

class StickerViewListener implements ImageStickerView.StickerActionListener {

    final Republicdayphotoeditor_ImageEditingActivity imageEditingActivity;
    final ImageStickerView stickerView;

    StickerViewListener(Republicdayphotoeditor_ImageEditingActivity imageEditingActivity, ImageStickerView stickerView) {
        this.imageEditingActivity = imageEditingActivity;
        this.stickerView = stickerView;
    }

    @Override
    public void removeSticker() {
        // Removes the sticker bound at construction, not one passed in, from both the list and
        // canvasLayout.
        imageEditingActivity.stickerViews.remove(stickerView);
        imageEditingActivity.canvasLayout.removeView(stickerView);
    }

    @Override
    public void bringToFront(ImageStickerView stickerView) {
        // The sticker must be in stickerViews, since indexOf gives -1 otherwise and remove(-1)
        // throws. Example: [A, B, C] with A gives index 0 of 3, so A moves to the end, leaving [B,
        // C, A]; canvasLayout is not touched.
        int currentPosition = imageEditingActivity.stickerViews.indexOf(stickerView);
        int totalStickers = imageEditingActivity.stickerViews.size();
        if(currentPosition != (totalStickers-1)) {
            // remove first, then append at the new end of the list
            ImageStickerView movedView = (ImageStickerView) imageEditingActivity.stickerViews.remove(currentPosition);
            imageEditingActivity.stickerViews.add(imageEditingActivity.stickerViews.size(), movedView);
        }
    }

    @Override
    public void selectSticker(ImageStickerView stickerView) {
        // activeStickerView must already be non-null here, unlike the null check in
        // ClearEditModeClickListener.
        imageEditingActivity.activeStickerView.setInEdit(false);
        imageEditingActivity.activeStickerView = stickerView;
        imageEditingActivity.activeStickerView.setInEdit(true);
    }
}
