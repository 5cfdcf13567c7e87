/*
 * A download task exposes the spec it was built from.
 */
package com.ss.android.socialbase.downloader.downloader;

public interface DownloadTask {
    TaskSpec getSpec();
}
