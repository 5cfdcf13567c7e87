package com.kwad.components.ct.detail.video;

import com.kwad.components.core.video.VideoPlayStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The detail page's link to its video player: the player reports its state here, and the module
 * hands it on to every listener added.
 */
public class VideoPlayModule implements VideoPlayStateListener {
    private final List<VideoPlayStateListener> listeners = new CopyOnWriteArrayList<>();

    public void addVideoPlayStateListener(VideoPlayStateListener listener) {
        listeners.add(listener);
    }

    public void removeVideoPlayStateListener(VideoPlayStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onVideoPlayStart() {
        for (VideoPlayStateListener listener : listeners) {
            listener.onVideoPlayStart();
        }
    }

    @Override
    public void onVideoPlaying() {
        for (VideoPlayStateListener listener : listeners) {
            listener.onVideoPlaying();
        }
    }

    @Override
    public void onVideoPlayPaused() {
        for (VideoPlayStateListener listener : listeners) {
            listener.onVideoPlayPaused();
        }
    }
}
