/*
 * Opens a clicked ad's landing page: handleClick reads the url from the template's ad info and
 * starts a view intent from the Options' context.
 */
package com.kwad.components.core.download.apk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.response.helper.AdTemplateUtils;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Handles a click on an ad by opening its target, the ad's landing page in a browser.
 */
public final class AdClickHandler {
    private AdClickHandler() {
    }

    public static void handleClick(Options options) {
        String url = AdTemplateUtils.getAdInfo(options.adTemplate).landingPageUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity has no task to join, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(options.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        options.context.startActivity(intent);
    }

    public static final class Options {
        public final Context context;
        public AdTemplate adTemplate;
        public ApkDownloadHelper apkDownloadHelper;
        public int clickType;
        public boolean needConfirm;
        public ReportAction.ClickParams clickParams;
        public boolean fromDetailPage;

        /**
         * Only the context is fixed at construction; handleClick also reads adTemplate, which must
         * be set before the call.
         */
        public Options(Context context) {
            this.context = context;
        }
    }
}
