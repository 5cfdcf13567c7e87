package com.kwad.sdk.core.webview.bridge.model;

/**
 * A rectangle that a web page hands over the bridge.
 */
public class WebViewRect {
    public double x;
    public double y;
    public int width;
    public int height;
}
