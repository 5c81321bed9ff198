/*
 * Places a native ad on the share screen using the small banner layout. It hides the placeholder
 * and chooses video or still image. It then registers the asset views and fills them, hiding
 * assets the ad lacks. Last, it binds the ad and swaps it into the container.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

class ShareNativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Republicdayphotoeditor_ShareActivity activity;
    final LinearLayout layout;

    ShareNativeAdListener(Republicdayphotoeditor_ShareActivity activity, LinearLayout layout) {

        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
        // The placeholder is hidden here on success; ShareAdListener hides the same view on
        // failure.
        activity.adLayout.setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.rmp_small_native_ad_banner, null);
        com.google.android.gms.ads.VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new NativeVideoCallbackForShare(this));
        MediaView mediaView = adView.findViewById(R.id.media_view);
        ImageView mainImageView = adView.findViewById(R.id.image_view);
        // With video content the MediaView shows the ad and the ImageView is hidden. Otherwise the
        // first image drawable is used, which requires at least one image or get(0) throws.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((com.google.android.gms.ads.formats.NativeAd.Image) nativeAd.getImages().get(0)).getDrawable());
        }
        // Registering the views tells the ad view which children are its headline, body, call to
        // action and other assets. The text is set afterwards.
        adView.setHeadlineView(adView.findViewById(R.id.tv_name_native));
        adView.setBodyView(adView.findViewById(R.id.tv_description_native));
        adView.setCallToActionView(adView.findViewById(R.id.tv_install_native));
        adView.setIconView(adView.findViewById(R.id.iv_app_icon_native));
        adView.setPriceView(adView.findViewById(R.id.tv_price));
        adView.setStarRatingView(adView.findViewById(R.id.rb_stars_native));
        adView.setStoreView(adView.findViewById(R.id.tv_voters));
        adView.setAdvertiserView(adView.findViewById(R.id.tv_sponsored_native));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // GONE for a missing icon removes it from layout. The other optional fields use INVISIBLE,
        // so the row keeps its shape.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binding comes after population. The container is emptied before adding, so repeated
        // loads never stack ad views.
        adView.setNativeAd(nativeAd);
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
