package com.kwad.components.ct.response.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;

/**
 * Reads the parts of a content template that the pages show.
 */
public final class CtAdTemplateHelper {
    private CtAdTemplateHelper() {
    }

    public static CtPhotoInfo.CoverInfo getCover(CtAdTemplate adTemplate) {
        return adTemplate.photoInfo.coverInfo;
    }
}
