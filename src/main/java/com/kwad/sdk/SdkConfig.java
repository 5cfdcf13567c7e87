package com.kwad.sdk;

/**
 * The SDK's settings. The server's base address is the system property "kwad.sdk.host", for
 * example http://127.0.0.1:8080, so that a run points it at the server it uses.
 */
public final class SdkConfig {
    private SdkConfig() {
    }

    public static String getHost() {
        return System.getProperty("kwad.sdk.host", "");
    }
}
