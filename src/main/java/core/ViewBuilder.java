package core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds the content view of an ad view: an empty container that the creative goes into.
 */
public class ViewBuilder {

    public View build(Context context) {
        return new FrameLayout(context);
    }
}
