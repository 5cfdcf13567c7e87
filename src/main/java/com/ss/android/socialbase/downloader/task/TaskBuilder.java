/*
 * Holds the TaskSpec a download task is built from; getSpec returns null until setSpec is called.
 */
package com.ss.android.socialbase.downloader.task;

import com.ss.android.socialbase.downloader.downloader.DownloadTask;
import com.ss.android.socialbase.downloader.downloader.TaskSpec;

public class TaskBuilder implements DownloadTask {
    private TaskSpec spec;

    public void setSpec(TaskSpec spec) {
        this.spec = spec;
    }

    @Override
    public TaskSpec getSpec() {
        return spec;
    }
}
