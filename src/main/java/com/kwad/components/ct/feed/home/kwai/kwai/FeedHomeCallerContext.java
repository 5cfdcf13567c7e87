package com.kwad.components.ct.feed.home.kwai.kwai;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * What a feed item's presenters share: the host that image requests start from and the item's
 * template.
 */
public class FeedHomeCallerContext {
    public Context host;
    public AdTemplate data;
}
