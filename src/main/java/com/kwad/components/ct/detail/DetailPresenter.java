package com.kwad.components.ct.detail;

import com.kwad.sdk.mvp.Presenter;

/**
 * The base of a detail page's presenters; detailContext is the page's context from the bind on.
 */
public class DetailPresenter extends Presenter<DetailContext> {
    public DetailContext detailContext;

    @Override
    public void onBind() {
        super.onBind();
        detailContext = callerContext;
    }
}
