/*
 * Stand-in for the ad SDK's (com.bytedance.sdk.openadsdk) custom controller, which lets the app
 * hand device ids to the SDK. No ad service is here.
 */
package com.bytedance.sdk.openadsdk;

public interface TTCustomController {

    String getDevOaid();
}
