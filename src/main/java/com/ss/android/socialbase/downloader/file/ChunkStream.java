package com.ss.android.socialbase.downloader.file;

/**
 * Where a download's chunks come from.
 */
public interface ChunkStream {
}
