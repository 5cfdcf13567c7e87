/*
 * Saves and restores a full screen record's last show timestamp and current daily count as JSON.
 * Parsing a null object leaves the record as it is, and missing keys read as 0.
 */
package com.kwad.sdk.core.json.kwai;

import com.kwad.components.ad.fullscreen.model.FullscreenRecord;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class FullscreenRecordParser implements JsonParser<FullscreenRecord> {
  @Override
  public final void parseJson(FullscreenRecord fullscreenRecord, JSONObject json) {
    if (json == null) {
      return;
    }
    fullscreenRecord.lastShowTimestamp = json.optLong("lastShowTimestamp");
    fullscreenRecord.currentDailyCount = json.optInt("currentDailyCount");
  }

  @Override
  public final JSONObject toJson(FullscreenRecord fullscreenRecord, JSONObject json) {
    // Zero values are left out, and parsing the output gives back the same 0.
    if (fullscreenRecord.lastShowTimestamp != 0) {
      JsonHelper.putValue(json, "lastShowTimestamp", fullscreenRecord.lastShowTimestamp);
    }
    if (fullscreenRecord.currentDailyCount != 0) {
      JsonHelper.putValue(json, "currentDailyCount", fullscreenRecord.currentDailyCount);
    }
    return json;
  }
}
