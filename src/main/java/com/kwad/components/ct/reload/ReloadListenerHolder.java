package com.kwad.components.ct.reload;

import java.lang.ref.WeakReference;

/**
 * Holds a ReloadListener weakly, so a registration does not keep a dropped presenter alive.
 */
public class ReloadListenerHolder {
    private final WeakReference<ReloadListener> listenerRef;

    public ReloadListenerHolder(ReloadListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    void reload(int retryCount) {
        ReloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.reloadCover(retryCount);
        }
    }
}
