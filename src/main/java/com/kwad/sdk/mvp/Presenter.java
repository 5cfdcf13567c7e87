package com.kwad.sdk.mvp;

import android.content.Context;
import android.view.View;

/**
 * The base of the presenters that the SDK's pages drive: create once on the page's root view,
 * then bind and unbind with the page's caller context as its data changes.
 */
public class Presenter<T> {
    public T callerContext;
    private View rootView;

    public final void create(View root) {
        rootView = root;
        onCreate();
    }

    public final void bind(T context) {
        callerContext = context;
        onBind();
    }

    public final void unbind() {
        onUnbind();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public final Context getContext() {
        return rootView.getContext();
    }

    public final View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
