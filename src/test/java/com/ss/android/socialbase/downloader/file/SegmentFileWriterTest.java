/*
 * Drives SegmentFileWriter against a real temporary file: a ProgressListener fake supplies the
 * offset where writing starts and counts the bytes written, and the writer's segment target writes
 * chunks from that offset. An offset of -1 makes the constructor throw a BaseException.
 */
package com.ss.android.socialbase.downloader.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SegmentFileWriterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reports a fixed offset and totals the counts passed to addWrittenBytes.
     */
    static class Progress implements ProgressListener {
        final long offset;
        int written;

        Progress(long offset) {
            this.offset = offset;
        }

        public void addWrittenBytes(int count) {
            written += count;
        }

        public long getCurrentOffset() {
            return offset;
        }
    }

    @Test
    public void appendsChunksAfterTheOffsetReached() throws Exception {
        File temp = folder.newFile("a.tmp");
        Files.write(temp.toPath(), "head-old".getBytes(StandardCharsets.US_ASCII));
        DownloadInfo info = new DownloadInfo(7, folder.getRoot().getPath(), "a.tmp");
        // Offset 5 is the length of "head-", so "old" gets overwritten.
        Progress progress = new Progress(5);
        SegmentFileWriter writer = new SegmentFileWriter(info, new ChunkStream() { }, progress);
        WriteTarget target = writer.getSegmentWriter();
        // The second WriteChunk argument acts as a length here: only "body" of "bodyXX" reaches
        // the file.
        target.writeChunk(new WriteChunk("bodyXX".getBytes(StandardCharsets.US_ASCII), 4));
        target.writeChunk(new WriteChunk("-end".getBytes(StandardCharsets.US_ASCII), 4));
        target.flush();
        writer.sync();
        target.closeQuietly();
        // 4 + 4 bytes; the file ends up 13 bytes, longer than its original 8.
        assertEquals(8, progress.written);
        assertEquals("head-body-end", new String(Files.readAllBytes(temp.toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    public void failsWith1054WhenTheOffsetCannotBeReached() throws Exception {
        DownloadInfo info = new DownloadInfo(7, folder.getRoot().getPath(), "b.tmp");
        try {
            new SegmentFileWriter(info, new ChunkStream() { }, new Progress(-1));
            fail();
        } catch (BaseException e) {
            // The test expects error code 1054 for offset -1, raised before any write.
            assertEquals(1054, e.getErrorCode());
        }
    }
}
