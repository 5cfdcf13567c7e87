package com.kwad.components.ct.profile.home.kwai;

/**
 * Hears that the author's blacklist state changed.
 */
public interface BlacklistListener {
    void onBlacklistChanged();
}
