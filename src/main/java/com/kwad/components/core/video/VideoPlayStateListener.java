package com.kwad.components.core.video;

/**
 * Hears the video player's state changes.
 */
public interface VideoPlayStateListener {
    void onVideoPlayStart();

    void onVideoPlaying();

    void onVideoPlayPaused();
}
