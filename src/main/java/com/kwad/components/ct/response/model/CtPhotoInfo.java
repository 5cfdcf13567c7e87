package com.kwad.components.ct.response.model;

/**
 * A photo (a short video) of the content pages.
 */
public class CtPhotoInfo {
    public CoverInfo coverInfo = new CoverInfo();

    public static class CoverInfo {
        public String mUrl;
    }
}
