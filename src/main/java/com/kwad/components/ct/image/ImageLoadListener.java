package com.kwad.components.ct.image;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.glide.Glide;

/**
 * Hears how the image request for a template's image ended, and logs a failed load of its url.
 */
public class ImageLoadListener implements Glide.Listener {
    private static final String TAG = "ImageLoadListener";
    private final String url;
    private final CtAdTemplate adTemplate;

    public ImageLoadListener(String url, CtAdTemplate adTemplate) {
        this.url = url;
        this.adTemplate = adTemplate;
    }

    @Override
    public void onResourceReady(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Exception e) {
        Log.w(TAG, "load failed: " + url + " of position " + adTemplate.posId, e);
    }
}
