/*
 * Fills the main screen's native ad slot once an ad loads. It inflates the ad layout, registers
 * each child view with the UnifiedNativeAdView, copies the ad's assets into them, then attaches
 * the ad and swaps the view into layout. Video ads use the MediaView and still-image ads use the
 * ImageView, with the other one hidden.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import garrolor.photoeditor.January26.januaryphotoeditor.R;

/**
 * Binds a loaded native ad into the main screen's container, as the frame selection screen does,
 * and hides the placeholder.
 */
class NativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Republicdayphotoeditor_MainActivity activity;
    final LinearLayout layout;

    NativeAdPopulator(Republicdayphotoeditor_MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    // An optional text asset keeps its space when missing.
    private static void setOptionalText(View view, String text) {
        // setText still runs with null, which clears any placeholder text the layout carried.
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // adContainer is hidden on success just as NativeAdListener hides it on failure; the ad
        // itself goes into layout.
        this.activity.adContainer.setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.rmp_native_ad_banner, null);
        MediaView mediaView = adView.findViewById(R.id.media_view);
        ImageView mainImageView = adView.findViewById(R.id.image_view);
        if (nativeAd.getVideoController().hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // The still-image path needs the ad's image list to hold at least one image, since
            // only index 0 is read.
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // Each asset view is registered before setNativeAd so the SDK ties clicks and impressions
        // to it; the getters below return these registered views.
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
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon is set to GONE, unlike the optional texts and the rating, which go
        // INVISIBLE.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        setOptionalText(adView.getPriceView(), nativeAd.getPrice());
        setOptionalText(adView.getStoreView(), nativeAd.getStore());
        setOptionalText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        // setNativeAd comes only after every asset is registered and filled.
        adView.setNativeAd(nativeAd);
        // removeAllViews clears the placeholder or an earlier ad, so a second load replaces the ad
        // rather than stacking it.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
