package com.kwad.sdk.core.response.model;

/**
 * One template that the SDK's server hands out for an ad position.
 */
public class AdTemplate {
    public long posId;
    public String templateId;
    /** Set when the template is an ad. */
    public AdInfo adInfo;
}
