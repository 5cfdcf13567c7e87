/*
 * Empty engine that the factory hands out as the default.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadEngine;

public class DefaultDownloadEngine implements DownloadEngine {
}
