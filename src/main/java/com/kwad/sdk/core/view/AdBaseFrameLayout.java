package com.kwad.sdk.core.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The root of an ad's views; it keeps where it was last touched, for the click report.
 */
public class AdBaseFrameLayout extends FrameLayout {
    private final PointF touchCoords = new PointF();

    public AdBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchCoords.set(event.getX(), event.getY());
        }
        return super.dispatchTouchEvent(event);
    }

    public PointF getTouchCoords() {
        return new PointF(touchCoords.x, touchCoords.y);
    }
}
