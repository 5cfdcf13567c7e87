package com.ss.android.socialbase.downloader.util;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.FileSegment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class FileSegmentFactory {
    private static final int DEFAULT_BUFFER_SIZE = 8192;
    /** The temp file can't be opened for writing. */
    private static final int ERROR_OPEN_FILE = 1053;

    private FileSegmentFactory() {
    }

    /**
     * Opens the file {@code name} in {@code dir}; a buffer size of -1 (or any size below 1) takes the default.
     */
    public static FileSegment createSegment(DownloadInfo downloadInfo, String dir, String name, int bufferSize) throws BaseException {
        try {
            return new FileSegment(new File(dir, name), bufferSize > 0 ? bufferSize : DEFAULT_BUFFER_SIZE);
        } catch (IOException e) {
            throw new BaseException(ERROR_OPEN_FILE, e);
        }
    }

    public static void closeQuietly(Closeable[] closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
