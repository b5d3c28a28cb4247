package com.valletor.ads;

/**
 * Settings of one ad source: the ad id that it loads.
 */
public final class AdConfig {
    /**
     * AdLoader reads it from the string resource named template_ad_id or native_ad_id.
     */
    final String adId;

    public AdConfig(String adId) {
        this.adId = adId;
    }
}
