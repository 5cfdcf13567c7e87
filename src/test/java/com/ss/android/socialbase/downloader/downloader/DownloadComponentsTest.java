/*
 * Checks that DownloadComponents.getFactory returns the same factory each time, that the factory
 * creates a new download manager and engine on every call, and that a created task keeps the
 * TaskSpec it was given.
 */
package com.ss.android.socialbase.downloader.downloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.ss.android.socialbase.downloader.downloader.DownloadComponents.DownloadFactoryContract;

import org.junit.Test;

public class DownloadComponentsTest {

    @Test
    public void factoryHandsOutNewComponentsAndTasksCarryingTheirSpec() {
        DownloadFactoryContract factory = DownloadComponents.getFactory();
        assertSame(factory, DownloadComponents.getFactory());
        assertNotNull(factory.createDownloadManager());
        assertNotSame(factory.createDownloadManager(), factory.createDownloadManager());
        assertNotSame(factory.createDownloadEngine(), factory.createDownloadEngine());
        TaskSpec spec = new TaskSpec();
        assertSame(spec, factory.createDownloadTask(spec).getSpec());
    }
}
