/*
 * A WriteTarget that passes every write, flush and close unchanged to another WriteTarget, which
 * it holds together with a ChunkStream.
 */
package com.ss.android.socialbase.downloader.file;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Passes the chunks of a stream on to the writer of its segment.
 */
public class SegmentRouter implements WriteTarget {
    private final ChunkStream chunkStream;
    private final WriteTarget writer;

    public SegmentRouter(ChunkStream chunkStream, WriteTarget writer) {
        this.chunkStream = chunkStream;
        this.writer = writer;
    }

    @Override
    public void writeChunk(@NonNull WriteChunk chunk) throws IOException {
        // Calls go straight through, so any IOException from the writer reaches the caller as it
        // is.
        writer.writeChunk(chunk);
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void closeQuietly() {
        writer.closeQuietly();
    }
}
