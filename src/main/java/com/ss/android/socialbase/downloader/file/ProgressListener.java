/*
 * Callers add counts of written bytes and read the current offset.
 */
package com.ss.android.socialbase.downloader.file;

public interface ProgressListener {
    void addWrittenBytes(int count);

    long getCurrentOffset();
}
