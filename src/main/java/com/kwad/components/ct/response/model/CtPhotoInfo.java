package com.kwad.components.ct.response.model;

/**
 * A photo (a short video) of the content pages.
 */
public class CtPhotoInfo {
    public CoverInfo coverInfo = new CoverInfo();
    public AuthorInfo authorInfo = new AuthorInfo();

    public static class CoverInfo {
        public String mUrl;
    }

    public static class AuthorInfo {
        public String authorText;
        public long authorId;
        public boolean isJoinedBlacklist;
    }
}
