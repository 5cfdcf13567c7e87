package com.kwad.components.ct.detail.photo.newui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws one line of text that scrolls sideways by its speed on every tick of the shared Ticker.
 * With repeat type REPEAT_LOOP the text comes back in from the right edge as it leaves on the
 * left; with any other type it scrolls through once and stops. The start location distance is
 * where the text starts, as a fraction of the width from the left edge.
 */
public class MarqueeView extends View {
    public static final int REPEAT_LOOP = 2;
    public static final Ticker TICKER = new Ticker();

    public boolean isScrolling;
    public final ScrollCallback scrollCallback = this::scrollOneStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float textSpeed = 1.0f;
    private int repetType = REPEAT_LOOP;
    private float startLocationDistance;
    private float offset;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(14.0f);
    }

    public void setContent(String content) {
        this.content = content;
        setContentDescription(content);
        resetScroll();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Pixels per tick. */
    public void setTextSpeed(float textSpeed) {
        this.textSpeed = textSpeed;
    }

    /** In sp, as with a TextView. */
    public void setTextSize(float textSize) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setRepetType(int repetType) {
        this.repetType = repetType;
    }

    public void setStartLocationDistance(float startLocationDistance) {
        this.startLocationDistance = startLocationDistance;
    }

    /** Stops the scrolling and puts the text back at its start. */
    public void resetScroll() {
        TICKER.remove(scrollCallback);
        isScrolling = false;
        offset = -startLocationDistance * getWidth();
        scrollTo((int) offset, 0);
    }

    private void scrollOneStep() {
        offset += textSpeed;
        float textWidth = paint.measureText(content);
        if (repetType != REPEAT_LOOP && offset >= textWidth) {
            TICKER.remove(scrollCallback);
            isScrolling = false;
        } else if (offset >= textWidth + getWidth()) {
            offset -= textWidth + getWidth();
        }
        scrollTo((int) offset, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float baseline = getPaddingTop() - paint.ascent();
        canvas.drawText(content, getPaddingLeft(), baseline, paint);
        if (repetType == REPEAT_LOOP) {
            canvas.drawText(content, getPaddingLeft() + paint.measureText(content) + getWidth(), baseline, paint);
        }
    }

    public interface ScrollCallback {
        void onTick();
    }

    /**
     * Moves every marquee that scrolls, from one message on the main thread that sends itself
     * again after the interval while any callback is left.
     */
    public static final class Ticker {
        public static final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TICKER.tick();
            }
        };
        public final Object lock = new Object();
        public final List<WeakReference<ScrollCallback>> callbacks = new ArrayList<>();
        public final long interval = 16;

        private void tick() {
            List<ScrollCallback> live = new ArrayList<>();
            synchronized (lock) {
                Iterator<WeakReference<ScrollCallback>> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    ScrollCallback callback = iterator.next().get();
                    if (callback == null) {
                        iterator.remove();
                    } else {
                        live.add(callback);
                    }
                }
                if (!callbacks.isEmpty()) {
                    handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + interval);
                }
            }
            for (ScrollCallback callback : live) {
                callback.onTick();
            }
        }

        /** Drops the callback; the last one out also drops the message still to come. */
        private void remove(ScrollCallback scrollCallback) {
            synchronized (lock) {
                Iterator<WeakReference<ScrollCallback>> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    ScrollCallback callback = iterator.next().get();
                    if (callback == null || callback == scrollCallback) {
                        iterator.remove();
                    }
                }
                if (callbacks.isEmpty()) {
                    handler.removeMessages(0);
                }
            }
        }
    }
}
