package com.kwad.sdk.core.report;

import android.graphics.PointF;

/**
 * What the SDK reports about an ad.
 */
public class ReportAction {

    /**
     * Where an ad was clicked: the area's code and the touch point.
     */
    public static class ClickParams {
        public int clickArea;
        public PointF touchCoords;
    }
}
