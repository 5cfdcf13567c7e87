/*
 * Copies a web view rectangle between its object form and JSON, with x and y as doubles and width
 * and height as ints. A null object is ignored when parsing.
 */
package com.kwad.sdk.core.json.kwai;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.model.WebViewRect;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class WebViewRectParser implements JsonParser<WebViewRect> {
  @Override
  public final void parseJson(WebViewRect webViewRect, JSONObject json) {
    if (json == null) {
      return;
    }
    // With org.json, a missing x or y reads as NaN, while a missing width or height reads as 0.
    webViewRect.x = json.optDouble("x");
    webViewRect.y = json.optDouble("y");
    webViewRect.width = json.optInt("width");
    webViewRect.height = json.optInt("height");
  }

  @Override
  public final JSONObject toJson(WebViewRect webViewRect, JSONObject json) {
    // Fields equal to zero are left out of the output, so they come back as missing keys.
    if (webViewRect.x != 0.0d) {
      JsonHelper.putValue(json, "x", webViewRect.x);
    }
    if (webViewRect.y != 0.0d) {
      JsonHelper.putValue(json, "y", webViewRect.y);
    }
    if (webViewRect.width != 0) {
      JsonHelper.putValue(json, "width", webViewRect.width);
    }
    if (webViewRect.height != 0) {
      JsonHelper.putValue(json, "height", webViewRect.height);
    }
    return json;
  }
}
