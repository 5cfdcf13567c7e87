/*
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout (the library is not served here):
 * it reads no constraints and lays out its children as a FrameLayout does.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
