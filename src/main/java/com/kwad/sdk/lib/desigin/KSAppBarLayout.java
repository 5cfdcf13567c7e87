package com.kwad.sdk.lib.desigin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app bar at the top of a page: a vertical layout that is either expanded, in full sight, or
 * collapsed, moved up by its own height.
 */
public class KSAppBarLayout extends LinearLayout {

    public KSAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        float translationY = expanded ? 0 : -getHeight();
        animate().cancel();
        if (animate) {
            animate().translationY(translationY);
        } else {
            setTranslationY(translationY);
        }
    }
}
