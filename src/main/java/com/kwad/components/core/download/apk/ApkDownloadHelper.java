package com.kwad.components.core.download.apk;

/**
 * The download of an ad's app, which the detail page hands with each ad click.
 */
public class ApkDownloadHelper {
}
