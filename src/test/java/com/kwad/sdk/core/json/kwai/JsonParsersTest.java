/*
 * Round-trips three models through their JSON parsers. The outputs show that toJson leaves out
 * fields holding 0, that parseJson resets fields missing from the object (ints to 0, the double x
 * of WebViewRect to NaN), and that a null object leaves the model as it was.
 */
package com.kwad.sdk.core.json.kwai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.components.ad.fullscreen.model.FullscreenRecord;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.webview.bridge.model.WebViewRect;

import org.json.JSONObject;
import org.junit.Test;

public class JsonParsersTest {

    @Test
    public void bannerInfoRoundTrip() {
        AdMatrixInfo.BottomBannerInfo info = new AdMatrixInfo.BottomBannerInfo();
        info.bannerAdType = 3;
        BottomBannerInfoParser parser = new BottomBannerInfoParser();
        JSONObject json = parser.toJson(info, new JSONObject());
        // bannerSizeType is still 0 here, so only bannerAdType is written.
        assertEquals("{\"bannerAdType\":3}", json.toString());
        info.bannerSizeType = 9;
        parser.parseJson(info, json);
        // The first parse sets bannerSizeType back to 0 because the JSON lacks it; the null parse
        // changes nothing, so bannerAdType keeps 3.
        parser.parseJson(info, null);
        assertEquals(0, info.bannerSizeType);
        assertEquals(3, info.bannerAdType);
    }

    @Test
    public void fullscreenRecordRoundTrip() {
        FullscreenRecord record = new FullscreenRecord();
        record.lastShowTimestamp = 1700000000123L;
        FullscreenRecordParser parser = new FullscreenRecordParser();
        JSONObject json = parser.toJson(record, new JSONObject());
        assertEquals("{\"lastShowTimestamp\":1700000000123}", json.toString());
        record.currentDailyCount = 4;
        parser.parseJson(record, json);
        parser.parseJson(record, null);
        assertEquals(1700000000123L, record.lastShowTimestamp);
        assertEquals(0, record.currentDailyCount);
    }

    @Test
    public void webViewRectRoundTripReadsMissingXAsNaN() {
        WebViewRect rect = new WebViewRect();
        rect.y = 2.5;
        rect.width = 100;
        WebViewRectParser parser = new WebViewRectParser();
        JSONObject json = parser.toJson(rect, new JSONObject());
        // Only y and width; x and height, unset, are left out.
        assertEquals(2, json.length());
        rect.height = 5;
        parser.parseJson(rect, json);
        parser.parseJson(rect, null);
        // Unlike height, which reads back as 0, the missing x reads back as NaN.
        assertTrue(Double.isNaN(rect.x));
        assertEquals(2.5, rect.y, 0);
        assertEquals(100, rect.width);
        assertEquals(0, rect.height);
    }
}
