/*
 * Loads the bound feed item's cover URL into the cover ImageView through the image request chain.
 * The chain is given an ImageLoadListener for that URL and template, and the item style's
 * placeholder drawable for two of its steps. onBind registers a holder with the shared
 * ReloadNotifier, so a later reloadCover repeats the load for the same template. onUnbind
 * unregisters that holder.
 */
package com.kwad.components.ct.feed.home.kwai.cover;

import android.widget.ImageView;

import com.kwad.components.ct.feed.home.kwai.kwai.FeedHomeItemPresenter;
import com.kwad.components.ct.image.ImageLoadListener;
import com.kwad.components.ct.reload.ReloadListener;
import com.kwad.components.ct.reload.ReloadListenerHolder;
import com.kwad.components.ct.reload.ReloadNotifier;
import com.kwad.components.ct.response.kwai.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.glide.Glide;

/**
 * Loads the cover image of a feed item and loads it again when notified.
 */
public final class CoverPresenter extends FeedHomeItemPresenter implements ReloadListener {
    private ReloadListenerHolder adListener;
    private CtAdTemplate mAdTemplate;
    private ImageView coverView;

    private void loadCover(CtAdTemplate adTemplate) {
        // The cover returned by getCover is used directly, so this step needs the template to have
        // one.
        String url = CtAdTemplateHelper.getCover(adTemplate).mUrl;
        Glide.with(callerContext.host)
                .load(url)
                .listener(new ImageLoadListener(url, adTemplate))
                .placeholder(getContext().getResources().getDrawable(FeedHomeItemPresenter.getItemStyle().placeholderRes))
                .error(getContext().getResources().getDrawable(FeedHomeItemPresenter.getItemStyle().placeholderRes))
                .into(coverView);
    }

    @Override
    public final void onBind() {
        super.onBind();
        mAdTemplate = (CtAdTemplate) callerContext.data;
        // A fresh holder is made on every bind. onUnbind unregisters this exact instance, so binds
        // and unbinds must alternate.
        adListener = new ReloadListenerHolder(this);
        ReloadNotifier.getInstance().register(adListener);
        loadCover(mAdTemplate);
    }

    @Override
    public final void reloadCover(int retryCount) {
        // Reloads using the template from the most recent bind.
        loadCover(mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Found in onCreate, which must run before onBind, the first call to load into it.
        coverView = (ImageView) findViewById(R.id.ksad_feed_item_cover);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        ReloadNotifier.getInstance().unregister(adListener);
    }
}
