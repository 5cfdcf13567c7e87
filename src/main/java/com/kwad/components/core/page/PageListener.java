package com.kwad.components.core.page;

/**
 * Hears a page coming into and going out of sight.
 */
public interface PageListener {
    void onPageVisible();

    void onPageInvisible();
}
