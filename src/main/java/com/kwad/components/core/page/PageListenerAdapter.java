package com.kwad.components.core.page;

/**
 * A PageListener that ignores both changes; subclasses override what they need.
 */
public class PageListenerAdapter implements PageListener {
    @Override
    public void onPageVisible() {
    }

    @Override
    public void onPageInvisible() {
    }
}
