package com.kwad.sdk.core.response.model;

/**
 * Layout information of an ad.
 */
public class AdMatrixInfo {

    public static class BottomBannerInfo {
        public int bannerSizeType;
        public int bannerAdType;
    }
}
