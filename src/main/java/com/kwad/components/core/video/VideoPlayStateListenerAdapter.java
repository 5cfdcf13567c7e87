package com.kwad.components.core.video;

/**
 * A VideoPlayStateListener that ignores every state; subclasses override what they need.
 */
public class VideoPlayStateListenerAdapter implements VideoPlayStateListener {
    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlaying() {
    }

    @Override
    public void onVideoPlayPaused() {
    }
}
