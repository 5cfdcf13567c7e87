/*
 * Copies the banner size type and ad type between a bottom banner info object and JSON. Parsing a
 * null object changes nothing, and absent keys read as 0. Writing skips zero fields, so a zero
 * value and a missing key read back the same.
 */
package com.kwad.sdk.core.json.kwai;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser<AdMatrixInfo.BottomBannerInfo> {
  public final void parseJson(
          AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    bottomBannerInfo.bannerSizeType = json.optInt("bannerSizeType");
    bottomBannerInfo.bannerAdType = json.optInt("bannerAdType");
  }

  public final JSONObject toJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
    if (bottomBannerInfo.bannerSizeType != 0) {
      JsonHelper.putValue(json, "bannerSizeType", bottomBannerInfo.bannerSizeType);
    }
    if (bottomBannerInfo.bannerAdType != 0) {
      JsonHelper.putValue(json, "bannerAdType", bottomBannerInfo.bannerAdType);
    }
    return json;
  }
}
