/*
 * Empty task manager, the default of the factory.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadTaskManager;

public class DefaultTaskManager implements DownloadTaskManager {
}
