/* Stand-in for the AppLovin MAX SDK (not served here): ads load and report through the SDK's listener calls, with no network. */
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    public final int layoutResourceId;
    public final int titleTextViewId;
    public final int bodyTextViewId;
    /**
     * This stub stores the icon, media and options ids, but its MaxNativeAdView fills only the
     * title, body and button; the SDK also fills these three views.
     */
    public final int iconImageViewId;
    public final int mediaContentViewGroupId;
    public final int optionsContentViewGroupId;
    public final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder b) {
        layoutResourceId = b.layout; titleTextViewId = b.title; bodyTextViewId = b.body; iconImageViewId = b.icon;
        mediaContentViewGroupId = b.media; optionsContentViewGroupId = b.options; callToActionButtonId = b.cta;
    }

    public static final class Builder {
        private final int layout;
        private int title, body, icon, media, options, cta;
        public Builder(int layoutResourceId) { this.layout = layoutResourceId; }
        public Builder setTitleTextViewId(int id) { title = id; return this; }
        public Builder setBodyTextViewId(int id) { body = id; return this; }
        public Builder setIconImageViewId(int id) { icon = id; return this; }
        public Builder setMediaContentViewGroupId(int id) { media = id; return this; }
        public Builder setOptionsContentViewGroupId(int id) { options = id; return this; }
        public Builder setCallToActionButtonId(int id) { cta = id; return this; }
        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(this); }
    }
}
