/*
 * Static readers over an AdTemplate's public fields, so callers need not touch the fields
 * directly.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Reads the parts of an ad template that callers need.
 */
public final class AdTemplateUtils {
    private AdTemplateUtils() {
    }

    public static String getTemplateId(AdTemplate adTemplate) {
        return adTemplate.templateId;
    }

    /**
     * True exactly when adInfo is set, which is when getAdInfo returns non-null.
     */
    public static boolean isAd(AdTemplate adTemplate) {
        return adTemplate.adInfo != null;
    }

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }
}
