/*
 * Writes a file through a fixed in-memory buffer: small writes gather in the buffer, and large
 * ones go straight to the file. Every operation that moves, syncs or closes the file flushes the
 * buffer first, so bytes land at the position that was current when they were written.
 */
package com.ss.android.socialbase.downloader.model;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file written through a buffer from a chosen position.
 */
public class FileSegment implements Closeable {
    private final RandomAccessFile file;
    private final byte[] buffer;
    /**
     * Bytes held in the buffer and not yet written, from 0 to the buffer's length.
     */
    private int count;

    public FileSegment(File file, int bufferSize) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.buffer = new byte[bufferSize];
    }

    public void write(byte[] data, int offset, int length) throws IOException {
        // Flushes when the data won't fit the free space; with a buffer of 8192 holding 8000
        // bytes, a 500-byte write first writes those 8000 out.
        if (length > buffer.length - count) {
            flush();
        }
        // Writes as large as the buffer skip it; the buffer is empty by then, so bytes stay in
        // order.
        if (length >= buffer.length) {
            file.write(data, offset, length);
        } else {
            System.arraycopy(data, offset, buffer, count, length);
            count += length;
        }
    }

    public void flush() throws IOException {
        if (count > 0) {
            file.write(buffer, 0, count);
            count = 0;
        }
    }

    public void seek(long position) throws IOException {
        // Flushing before the seek keeps buffered bytes at the old position.
        flush();
        file.seek(position);
    }

    public void sync() throws IOException {
        flush();
        file.getFD().sync();
    }

    @Override
    public void close() throws IOException {
        // The file is closed even if the final flush throws.
        try {
            flush();
        } finally {
            file.close();
        }
    }
}
