package com.kwad.components.ct.feed.home.kwai.kwai;

import androidx.annotation.DrawableRes;

import com.kwad.sdk.R;
import com.kwad.sdk.mvp.Presenter;

/**
 * The base of a feed item's presenters, with the look that all items share.
 */
public class FeedHomeItemPresenter extends Presenter<FeedHomeCallerContext> {
    private static final ItemStyle ITEM_STYLE = new ItemStyle();

    public static ItemStyle getItemStyle() {
        return ITEM_STYLE;
    }

    public static class ItemStyle {
        @DrawableRes
        public int placeholderRes = R.drawable.ksad_feed_cover_placeholder;
    }
}
