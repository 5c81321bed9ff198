/*
 * Video callback that the share-screen native ad listener attaches to an ad's video controller; at
 * video end it only defers to the base class.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

class NativeVideoCallbackForShare extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final ShareNativeAdListener loader;

    NativeVideoCallbackForShare(ShareNativeAdListener loader) {
        this.loader = loader;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
