/*
 * A sink for chunks: write them, flush, then close without any exception escaping.
 */
package com.ss.android.socialbase.downloader.file;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface WriteTarget {
    void writeChunk(@NonNull WriteChunk chunk) throws IOException;

    void flush() throws IOException;

    void closeQuietly();
}
