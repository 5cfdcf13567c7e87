/*
 * One shared list of holders; notifyReload passes the retry count to each, and a holder whose
 * listener is gone does nothing.
 */
package com.kwad.components.ct.reload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells every registered holder's listener to load its content again.
 */
public final class ReloadNotifier {
    private static final ReloadNotifier INSTANCE = new ReloadNotifier();
    /**
     * Copy-on-write, so registering during notifyReload is allowed; that loop keeps the list it
     * started with.
     */
    private final List<ReloadListenerHolder> holders = new CopyOnWriteArrayList<>();

    public static ReloadNotifier getInstance() {
        return INSTANCE;
    }

    public void register(ReloadListenerHolder holder) {
        holders.add(holder);
    }

    public void unregister(ReloadListenerHolder holder) {
        holders.remove(holder);
    }

    public void notifyReload(int retryCount) {
        for (ReloadListenerHolder holder : holders) {
            holder.reload(retryCount);
        }
    }
}
