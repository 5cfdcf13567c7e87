/*
 * Stand-in for the SDK's bundled image loader (a name-shrunk copy of an image library that needs
 * AndroidX artefacts not served here). It has only the chain that the SDK calls:
 * Glide.with(host).load(url).listener(listener).placeholder(placeholder).error(error).into(imageView) shows the placeholder, reads
 * and decodes the image at the URL on a background thread, and then, on the main thread, shows it
 * and tells the listener, or shows the error drawable and tells the listener of the failure.
 */
package com.kwad.sdk.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();
    private final Context context;

    public interface Listener {
        void onResourceReady(Drawable drawable);

        void onLoadFailed(Exception e);
    }

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context host) {
        return new Glide(host);
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }

    public static final class RequestBuilder {
        private final Context context;
        private final String url;
        private Listener listener;
        private Drawable placeholder;
        private Drawable error;

        RequestBuilder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public RequestBuilder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public RequestBuilder placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public RequestBuilder error(Drawable error) {
            this.error = error;
            return this;
        }

        public void into(final ImageView imageView) {
            imageView.setImageDrawable(placeholder);
            final Handler main = new Handler(Looper.getMainLooper());
            LOADER.execute(() -> {
                Bitmap bitmap = null;
                Exception failure = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        failure = new IOException("not an image: " + url);
                    }
                } catch (Exception e) {
                    failure = e;
                }
                final Bitmap loaded = bitmap;
                final Exception failed = failure;
                main.post(() -> {
                    if (failed != null) {
                        imageView.setImageDrawable(error);
                        if (listener != null) {
                            listener.onLoadFailed(failed);
                        }
                        return;
                    }
                    Drawable drawable = new BitmapDrawable(context.getResources(), loaded);
                    imageView.setImageDrawable(drawable);
                    if (listener != null) {
                        listener.onResourceReady(drawable);
                    }
                });
            });
        }
    }
}
