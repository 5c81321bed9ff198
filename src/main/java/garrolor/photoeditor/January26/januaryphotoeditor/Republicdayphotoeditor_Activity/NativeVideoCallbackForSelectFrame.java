/*
 * Video callback that the frame-picker native ad listener attaches to an ad's video controller;
 * when a video ends it only runs the base behaviour.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

class NativeVideoCallbackForSelectFrame extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final SelectFrameNativeAdListener loader;

    NativeVideoCallbackForSelectFrame(SelectFrameNativeAdListener loader) {

        this.loader = loader;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
