package com.kwad.components.ct.reload;

/**
 * Something that loads its content again when told to.
 */
public interface ReloadListener {
    void reloadCover(int retryCount);
}
