/*
 * Shows the bound template's author text in a MarqueeView and starts it scrolling once the video
 * plays. onCreate finds the views and builds a single ScrollTask. onBind fills the text and adds
 * video-state and page listeners, and onUnbind cancels the pending task and removes those same
 * listeners, so the two calls must come in pairs. Play start and playing post the task with a 200
 * ms delay, while pause and page invisibility reset the scroll. A click is reported and passed to
 * AdClickHandler only when the template is an ad.
 */
package com.kwad.components.ct.detail.bottom.kwai;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.components.core.config.StatsConfig;
import com.kwad.components.core.download.apk.AdClickHandler;
import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.components.core.page.PageListener;
import com.kwad.components.core.page.PageListenerAdapter;
import com.kwad.components.core.video.VideoPlayStateListener;
import com.kwad.components.core.video.VideoPlayStateListenerAdapter;
import com.kwad.components.ct.detail.DetailPresenter;
import com.kwad.components.ct.detail.ad.AdDetailPage;
import com.kwad.components.ct.detail.photo.newui.MarqueeView;
import com.kwad.components.ct.detail.video.VideoPlayModule;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.report.ProfileStats;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.response.helper.AdTemplateUtils;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Shows the author name in a scrolling marquee; a click on it opens the ad when the template is an ad.
 */
public final class MarqueeAuthorPresenter extends DetailPresenter implements View.OnClickListener {
    @Nullable
    private ApkDownloadHelper mApkDownloadHelper;
    /**
     * Captured at bind, so onUnbind removes the listener from the same module it was added to.
     */
    private VideoPlayModule videoPlayModule;
    private CtAdTemplate mAdTemplate;
    private PageListener pageStateListener = new PageListenerAdapter() {
        @Override
        public final void onPageInvisible() {
            marquee.resetScroll();
        }
    };
    private AdBaseFrameLayout rootContainer;
    private ScrollTask scrollTask;
    /**
     * Playing and start both reschedule the task. Because scheduleMarquee cancels any pending post
     * first, repeated playing callbacks push the start back rather than stacking up.
     */
    private VideoPlayStateListener mVideoPlayStateListener = new VideoPlayStateListenerAdapter() {
        public final void onVideoPlaying() {
            scheduleMarquee(MarqueeAuthorPresenter.this);
        }

        public final void onVideoPlayStart() {
            scheduleMarquee(MarqueeAuthorPresenter.this);
        }

        public final void onVideoPlayPaused() {
            restartMarquee(MarqueeAuthorPresenter.this);
        }
    };
    /**
     * Holds the view weakly, so a task still queued on the view does not keep the MarqueeView
     * alive.
     */
    public static final class ScrollTask implements Runnable {
        private WeakReference<MarqueeView> marqueeRef;
        private ScrollTask(MarqueeView marqueeView) {
            marqueeRef = new WeakReference<>(marqueeView);
        }

        public ScrollTask(MarqueeView marqueeView, byte marker) {
            this(marqueeView);
        }

        @Override
        public final void run() {
            MarqueeView marqueeView = this.marqueeRef.get();
            // A task that runs while the marquee is already scrolling does nothing.
            if (marqueeView != null && !marqueeView.isScrolling) {
                // Register the marquee's scroll callback with the shared ticker, starting the ticker when it is idle.
                MarqueeView.Ticker ticker = MarqueeView.TICKER;
                MarqueeView.ScrollCallback callback = marqueeView.scrollCallback;
                synchronized (ticker.lock) {
                    // A message due at uptime plus the ticker interval is sent only while the list
                    // is empty. As a result, registering a second marquee does not queue a second
                    // message.
                    if (ticker.callbacks.size() == 0) {
                        MarqueeView.Ticker.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + ticker.interval);
                    }
                    Iterator<WeakReference<MarqueeView.ScrollCallback>> iterator = ticker.callbacks.iterator();
                    boolean alreadyAdded = false;
                    // Scans under the lock, pruning cleared references along the way. It stops at
                    // the first live match, so any stale entries after that match stay in the
                    // list.
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        WeakReference<MarqueeView.ScrollCallback> reference = iterator.next();
                        if (reference.get() == null) {
                            iterator.remove();
                        } else if (reference.get() == callback) {
                            alreadyAdded = true;
                            break;
                        }
                    }
                    // Adds the callback only when it was not found, so two runs for the same
                    // marquee leave one entry, not two.
                    if (!alreadyAdded) {
                        ticker.callbacks.add(new WeakReference<>(callback));
                    }
                }
                marqueeView.isScrolling = true;
            }
        }
    }

    private MarqueeView marquee;

    public static void restartMarquee(MarqueeAuthorPresenter marqueeAuthorPresenter) {
        marqueeAuthorPresenter.marquee.resetScroll();
    }

    public static void scheduleMarquee(MarqueeAuthorPresenter marqueeAuthorPresenter) {
        // Before onCreate has built the task this is null, and nothing is posted.
        ScrollTask scrollTask = marqueeAuthorPresenter.scrollTask;
        if (scrollTask != null) {
            marqueeAuthorPresenter.marquee.removeCallbacks(scrollTask);
            // Removing before posting keeps at most one pending task, which fires 200 ms after the
            // latest call.
            marqueeAuthorPresenter.marquee.postDelayed(marqueeAuthorPresenter.scrollTask, 200);
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.mAdTemplate = detailContext.mAdTemplate;
        this.mApkDownloadHelper = detailContext.mApkDownloadHelper;
        // Ads use the advertiser's author text, and other templates use the photo author's text.
        String title = AdTemplateUtils.isAd(this.mAdTemplate) ? AdTemplateUtils.getAdInfo(this.mAdTemplate).advertiserInfo.adAuthorText : this.mAdTemplate.photoInfo.authorInfo.authorText;
        // Only ads fall back to the default string. A non-ad with empty author text ends up with
        // the marquee hidden.
        if (StringUtil.isEmpty(title) && AdTemplateUtils.isAd(this.mAdTemplate)) {
            title = getContext().getString(R.string.ksad_ad_default_author);
        }
        if (StringUtil.isEmpty(title)) {
            // The hidden branch sets no click listener here.
            this.marquee.setVisibility(View.GONE);
        } else {
            this.marquee.setContent(title);
            this.marquee.setVisibility(View.VISIBLE);
            this.marquee.setSelected(true);
            this.marquee.setOnClickListener(this);
        }
        this.videoPlayModule = this.detailContext.videoPlayModule;
        // Without a play module no video listener is added, so playback never schedules scrolling.
        if (this.videoPlayModule != null) {
            this.videoPlayModule.addVideoPlayStateListener(this.mVideoPlayStateListener);
        }
        this.detailContext.pageListeners.add(this.pageStateListener);
    }

    @Override
    public final void onClick(View view) {
        if (AdTemplateUtils.isAd(this.mAdTemplate)) {
            // Profile click stats are reported only from an AdDetailPage with stats enabled, but
            // the ad click below is handled either way.
            if (this.detailContext.hostPage instanceof AdDetailPage) {
                if (StatsConfig.isEnabled()) {
                    ProfileStats.getInstance();
                    ProfileStats.reportClick(this.detailContext.mAdTemplate);
                }
            }
            ReportAction.ClickParams clickParams = new ReportAction.ClickParams();
            clickParams.clickArea = 25;
            // The touch coordinates come from the root container, which was found in onCreate.
            clickParams.touchCoords = this.rootContainer.getTouchCoords();
            AdClickHandler.Options options = new AdClickHandler.Options(getContext());
            options.adTemplate = this.mAdTemplate;
            options.apkDownloadHelper = this.mApkDownloadHelper;
            options.clickType = 2;
            options.needConfirm = false;
            options.clickParams = clickParams;
            options.fromDetailPage = true;
            AdClickHandler.handleClick(options);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);
        this.marquee = (MarqueeView) findViewById(R.id.ksad_bottom_marquee_tip);
        this.marquee.setSelected(true);
        this.marquee.setTextColor(-65538);
        this.marquee.setTextSpeed(3.0f);
        this.marquee.setTextSize(14.0f);
        this.marquee.setRepetType(MarqueeView.REPEAT_LOOP);
        this.marquee.setStartLocationDistance(0.0f);
        // Built once per onCreate and reused across every later bind.
        this.scrollTask = new ScrollTask(this.marquee, (byte) 0);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Cancels a still-pending start, so a delayed post cannot begin scrolling after the
        // presenter is unbound.
        this.marquee.removeCallbacks(this.scrollTask);
        if (this.videoPlayModule != null) {
            this.videoPlayModule.removeVideoPlayStateListener(this.mVideoPlayStateListener);
        }
        this.detailContext.pageListeners.remove(this.pageStateListener);
    }
}
