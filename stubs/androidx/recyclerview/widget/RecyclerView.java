/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (the library is not served here). It
 * holds its items as child views laid out one under another; scrollToPosition brings an item's
 * top to the top of the list.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Scrolls so that the item at position starts at the top; a position with no item is ignored. */
    public void scrollToPosition(int position) {
        View item = getChildAt(position);
        if (item != null) {
            scrollTo(getScrollX(), item.getTop());
        }
    }
}
