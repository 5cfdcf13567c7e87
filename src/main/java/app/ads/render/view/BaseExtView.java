package app.ads.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An ad view of one ad type whose content is the view that createView gives.
 */
public abstract class BaseExtView extends FrameLayout {

    protected final int adType;

    public BaseExtView(Context context, int adType) {
        super(context);
        this.adType = adType;
        addView(createView(context, adType));
    }

    public BaseExtView(Context context, AttributeSet attrs, int adType) {
        super(context, attrs);
        this.adType = adType;
        addView(createView(context, adType));
    }

    public abstract View createView(Context context, int adType);
}
