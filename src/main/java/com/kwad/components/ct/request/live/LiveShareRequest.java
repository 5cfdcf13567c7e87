/*
 * Builds a network request that asks the server to share a live stream, sending the author id and
 * live stream id in the body to a path under the SDK host.
 */
package com.kwad.components.ct.request.live;

import com.kwad.sdk.SdkConfig;
import com.kwad.sdk.core.network.NetworkRequest;

public final class LiveShareRequest extends NetworkRequest {

  public static final class ShareParams {
    public long authorId;
    public String liveStreamId;
  }

  public LiveShareRequest(final ShareParams shareParams) {
    putBody("authorId", shareParams.authorId);
    putBody("liveStreamId", shareParams.liveStreamId);
  }

  @Override
  public final String getUrl() {
    return SdkConfig.getHost() + "/rest/e/v3/open/live/share";
  }
}
