/*
 * Checks that a LiveShareRequest puts the params' authorId and liveStreamId into its JSON body and
 * builds its URL from the system property kwad.sdk.host plus the live share path.
 */
package com.kwad.components.ct.request.live;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LiveShareRequestTest {

    @Test
    public void bodyCarriesIdsAndUrlFollowsTheHostSetting() {
        LiveShareRequest.ShareParams params = new LiveShareRequest.ShareParams();
        params.authorId = 42L;
        params.liveStreamId = "s-1";
        System.setProperty("kwad.sdk.host", "http://127.0.0.1:8123");
        try {
            LiveShareRequest request = new LiveShareRequest(params);
            assertEquals(42L, request.getBody().optLong("authorId"));
            assertEquals("s-1", request.getBody().optString("liveStreamId"));
            assertEquals("http://127.0.0.1:8123/rest/e/v3/open/live/share", request.getUrl());
        } finally {
            // Cleared in finally so no later test in this JVM sees the loopback host.
            System.clearProperty("kwad.sdk.host");
        }
    }
}
