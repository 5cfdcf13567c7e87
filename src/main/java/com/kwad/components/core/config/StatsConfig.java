package com.kwad.components.core.config;

/**
 * Whether the SDK reports stats: the system property "kwad.sdk.stats", on unless it is "false".
 */
public final class StatsConfig {
    private StatsConfig() {
    }

    public static boolean isEnabled() {
        return !"false".equals(System.getProperty("kwad.sdk.stats"));
    }
}
