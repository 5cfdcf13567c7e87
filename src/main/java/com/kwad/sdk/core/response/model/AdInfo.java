package com.kwad.sdk.core.response.model;

/**
 * The ad part of a template: who advertises and where a click leads.
 */
public class AdInfo {
    public AdvertiserInfo advertiserInfo = new AdvertiserInfo();
    public String landingPageUrl;

    public static class AdvertiserInfo {
        public String adAuthorText;
    }
}
