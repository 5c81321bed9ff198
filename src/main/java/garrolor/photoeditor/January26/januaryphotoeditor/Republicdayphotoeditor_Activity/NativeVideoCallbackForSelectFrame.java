package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

/**
 * Keeps the ad listener that registered it. The override adds nothing beyond the superclass.
 */
class NativeVideoCallbackForSelectFrame extends com.google.android.gms.ads.n_2.a_2 {
    final SelectFrameNativeAdListener loader;

    NativeVideoCallbackForSelectFrame(SelectFrameNativeAdListener loader) {

        this.loader = loader;
    }

    @Override
    public void a() {
        super.a();
    }
}
