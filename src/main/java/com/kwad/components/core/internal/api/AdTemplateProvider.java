package com.kwad.components.core.internal.api;

import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * An object that holds an ad template, such as an ad that the SDK hands to the app.
 */
public interface AdTemplateProvider {
    AdTemplate getAdTemplate();
}
