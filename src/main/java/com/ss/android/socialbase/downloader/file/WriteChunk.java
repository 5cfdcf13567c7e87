package com.ss.android.socialbase.downloader.file;

/**
 * A piece of a download: the first {@code length} bytes of {@code data}.
 */
public class WriteChunk {
    public final byte[] data;
    public final int length;

    public WriteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
