/*
 * Writes downloaded chunks into a download's temporary file, continuing from the offset already
 * reached, and counts every written byte through progressListener. The constructor opens and
 * positions the file before building a SegmentRouter that is given this writer as its target.
 * Callers take that router from getSegmentWriter, write through it, then flush or sync, and
 * finally call closeQuietly.
 */
package com.ss.android.socialbase.downloader.file;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.settings.SettingsManager;
import com.ss.android.socialbase.downloader.util.FileSegmentFactory;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.FileSegment;

import java.io.Closeable;
import java.io.IOException;

class SegmentFileWriter implements WriteTarget {
    private final ProgressListener progressListener;
    private final FileSegment outputFile;
    private final WriteTarget segmentWriter;

    public SegmentFileWriter(DownloadInfo downloadInfo, ChunkStream chunkStream, ProgressListener progressListener) throws BaseException {
        this.progressListener = progressListener;
        // outputFile is opened and positioned before the router is built, so the router never sees
        // this writer without a file.
        this.outputFile = createOutputFile(downloadInfo, progressListener);
        this.segmentWriter = new SegmentRouter(chunkStream, this);
    }

    public WriteTarget getSegmentWriter() {
        return segmentWriter;
    }

    @Override
    public void writeChunk(@NonNull WriteChunk chunk) throws IOException {
        // The bytes are written before progress is counted, so a failing write throws before it is
        // added to the total.
        outputFile.write(chunk.data, 0, chunk.length);
        progressListener.addWrittenBytes(chunk.length);
    }

    @Override
    public void flush() throws IOException {
        outputFile.flush();
    }

    @Override
    public void closeQuietly() {
        // Errors raised while closing the segment are suppressed rather than thrown to the caller.
        FileSegmentFactory.closeQuietly(new Closeable[]{outputFile});
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    private FileSegment createOutputFile(DownloadInfo downloadInfo, ProgressListener progressListener) throws BaseException {
        FileSegment fileSegment = FileSegmentFactory.createSegment(
                downloadInfo,
                downloadInfo.getTempPath(),
                downloadInfo.getTempName(),
                SettingsManager.obtain(downloadInfo.getId()).optInt("flush_buffer_size_byte", -1)
        );
        try {
            // continue writing from the offset already reached
            fileSegment.seek(progressListener.getCurrentOffset());
            return fileSegment;
        } catch (IOException e) {
            // If seeking fails, the segment is closed first, then the error is rethrown as
            // BaseException with code 1054.
            FileSegmentFactory.closeQuietly(new Closeable[]{fileSegment});
            throw new BaseException(1054, e);
        }
    }

    public void sync() throws IOException {
        // This forwards to the segment's sync and is kept separate from flush so callers choose
        // when to request it.
        this.outputFile.sync();
    }
}
