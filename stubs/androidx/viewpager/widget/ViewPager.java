/*
 * Stand-in for androidx.viewpager.widget.ViewPager (the library is not served here): a container
 * of pages, laid out as a FrameLayout lays out its children.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
