package com.kwad.sdk.lib.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages hold scrolling lists. The current page is the first page in sight.
 */
public class NestedScrollViewPager extends ViewPager {

    public NestedScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The list of the current page: the page itself or the first list in it; null if none. */
    @Nullable
    public RecyclerView getRecyclerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            if (page.getVisibility() == VISIBLE) {
                return findList(page);
            }
        }
        return null;
    }

    @Nullable
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
