/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {
    private NativeAdViewBinder() {
    }

    /**
     * Every setter ignores its view here; the SDK's builder records each so bindNativeAd can fill
     * it.
     */
    public static final class Builder {
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setBodyView(TextView view) {
            return this;
        }

        public Builder setCallToActionView(TextView view) {
            return this;
        }

        public Builder setIconView(ImageView view) {
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public Builder setDomainView(TextView view) {
            return this;
        }

        public Builder setFeedbackView(ImageView view) {
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            return this;
        }

        public Builder setTitleView(TextView view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
