package com.kwad.components.ct.report;

import android.util.Log;

import com.kwad.components.ct.response.model.CtAdTemplate;

/**
 * Reports of what happens on the profile and detail pages. The SDK's stats service is not
 * rebuilt here: each report is written to the log under the tag "ProfileStats".
 */
public final class ProfileStats {
    private static final String TAG = "ProfileStats";
    private static final ProfileStats INSTANCE = new ProfileStats();

    private ProfileStats() {
    }

    public static ProfileStats getInstance() {
        return INSTANCE;
    }

    public static void reportClick(CtAdTemplate adTemplate) {
        Log.i(TAG, "click: posId " + adTemplate.posId + ", template " + adTemplate.templateId);
    }

    public static void reportBlacklistState(CtAdTemplate adTemplate, boolean isJoinedBlacklist) {
        Log.i(TAG, "blacklist: author " + adTemplate.photoInfo.authorInfo.authorId + " joined "
                + isJoinedBlacklist);
    }
}
