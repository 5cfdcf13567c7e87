/*
 * Supplies the downloader's default task manager, download engine and download tasks through
 * DownloadFactoryContract. Each method returns a new object and the factory keeps no state.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.downloader.DownloadComponents.DownloadFactoryContract;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadEngine;
import com.ss.android.socialbase.downloader.impls.DefaultTaskManager;
import com.ss.android.socialbase.downloader.task.TaskBuilder;

class DownloadComponentFactory implements DownloadFactoryContract {
    public DownloadComponentFactory() {
    }

    public DownloadTaskManager createDownloadManager() {
        return new DefaultTaskManager();
    }

    public DownloadEngine createDownloadEngine() {
        return new DefaultDownloadEngine();
    }

    public DownloadTask createDownloadTask(TaskSpec taskSpec) {
        // The returned task is the TaskBuilder itself after setSpec, so callers receive the
        // builder as their DownloadTask.
        TaskBuilder taskBuilder = new TaskBuilder();
        taskBuilder.setSpec(taskSpec);
        return taskBuilder;
    }
}
