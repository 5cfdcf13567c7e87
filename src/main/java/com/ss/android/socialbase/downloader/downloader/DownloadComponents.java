/*
 * Hands out one lazily created factory that builds the download manager, engine and tasks.
 */
package com.ss.android.socialbase.downloader.downloader;

/**
 * Hands out the download components.
 */
public final class DownloadComponents {
    private static DownloadFactoryContract factory;

    private DownloadComponents() {
    }

    /**
     * Synchronized, so concurrent first callers all get the same factory, which is then kept.
     */
    public static synchronized DownloadFactoryContract getFactory() {
        if (factory == null) {
            factory = new DownloadComponentFactory();
        }
        return factory;
    }

    public interface DownloadFactoryContract {
        DownloadTaskManager createDownloadManager();

        DownloadEngine createDownloadEngine();

        DownloadTask createDownloadTask(TaskSpec taskSpec);
    }
}
