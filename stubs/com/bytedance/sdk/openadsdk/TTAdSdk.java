/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) entry. No ad service is here: init
 * always answers through InitCallback.fail.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.fail(-1, "no ad service");
        }
    }
}
