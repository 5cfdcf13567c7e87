package com.ss.android.socialbase.downloader.downloader;

/**
 * What a download task is built from.
 */
public class TaskSpec {
}
