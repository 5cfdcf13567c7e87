package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * A template of the content pages: an ad template with the photo it shows.
 */
public class CtAdTemplate extends AdTemplate {
    public CtPhotoInfo photoInfo = new CtPhotoInfo();
}
