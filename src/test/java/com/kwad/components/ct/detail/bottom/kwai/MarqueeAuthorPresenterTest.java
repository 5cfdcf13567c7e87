/*
 * Binds MarqueeAuthorPresenter to a detail-bottom layout inside a Robolectric activity and checks
 * how the author marquee follows ad and video state. An ad without author text shows the default
 * author, and a click opens its landing page and logs one profile stat; a photo without author
 * text hides the marquee. Scrolling begins 200 ms after playback reports playing, registers its
 * callback with the shared MarqueeView ticker, and stops and resets on pause. Unbinding before the
 * delay cancels the start and cuts off later play events.
 */
package com.kwad.components.ct.detail.bottom.kwai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.kwad.components.ct.detail.DetailContext;
import com.kwad.components.ct.detail.ad.AdDetailPage;
import com.kwad.components.ct.detail.photo.newui.MarqueeView;
import com.kwad.components.ct.detail.video.VideoPlayModule;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MarqueeAuthorPresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MarqueeAuthorPresenter presenter = new MarqueeAuthorPresenter();
    private final DetailContext context = new DetailContext();
    private final CtAdTemplate template = new CtAdTemplate();
    private MarqueeView marquee;

    /**
     * The root is attached to a started activity before create, and bind runs only after the
     * context holds the template, the play module and the host page.
     */
    private void bind(AdInfo adInfo) {
        View root = LayoutInflater.from(app).inflate(R.layout.ksad_detail_bottom, null);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        presenter.create(root);
        marquee = (MarqueeView) presenter.findViewById(R.id.ksad_bottom_marquee_tip);
        template.adInfo = adInfo;
        context.mAdTemplate = template;
        context.videoPlayModule = new VideoPlayModule();
        context.hostPage = new AdDetailPage();
        presenter.bind(context);
    }

    /**
     * The ticker is shared static state, so each test resets the scroll to leave no callback
     * registered for the next test.
     */
    @After
    public void stopScrolling() {
        marquee.resetScroll();
    }

    @Test
    public void anAdWithoutAuthorTextShowsTheDefaultAndAClickOpensItsPage() {
        AdInfo adInfo = new AdInfo();
        adInfo.landingPageUrl = "https://example.com/landing";
        bind(adInfo);
        assertEquals(app.getString(R.string.ksad_ad_default_author), marquee.getContentDescription());
        assertEquals(View.VISIBLE, marquee.getVisibility());

        marquee.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(adInfo.landingPageUrl, intent.getDataString());
        assertEquals(1, ShadowLog.getLogsForTag("ProfileStats").size());
    }

    @Test
    public void aPhotoWithoutAuthorTextHidesTheMarquee() {
        bind(null);
        assertEquals(View.GONE, marquee.getVisibility());
        marquee.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void scrollsFrom200msAfterTheStartUntilPaused() {
        // The template's photo info exists without any setup, so author text can be set before
        // bind.
        template.photoInfo.authorInfo.authorText = "author";
        bind(null);
        context.videoPlayModule.onVideoPlayStart();
        // The 200 ms are counted from onVideoPlaying: at 150 + 199 = 349 ms after the start the
        // marquee is still not scrolling, and it starts at 350 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        context.videoPlayModule.onVideoPlaying();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(marquee.isScrolling);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(marquee.isScrolling);
        assertEquals(marquee.scrollCallback, MarqueeView.TICKER.callbacks.get(0).get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms of ticks the content has moved, so the scroll offset is positive.
        assertTrue(marquee.getScrollX() > 0);

        // Pausing stops the scroll, returns the offset to 0 and takes the callback off the ticker.
        context.videoPlayModule.onVideoPlayPaused();
        assertFalse(marquee.isScrolling);
        assertEquals(0, marquee.getScrollX());
        assertTrue(MarqueeView.TICKER.callbacks.isEmpty());
    }

    @Test
    public void unbindBeforeTheDelayStartsNothing() {
        template.photoInfo.authorInfo.authorText = "author";
        bind(null);
        context.videoPlayModule.onVideoPlayStart();
        presenter.unbind();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(marquee.isScrolling);
        // A second start after unbind must not reach the presenter either, which shows its play
        // listener is gone.
        context.videoPlayModule.onVideoPlayStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(marquee.isScrolling);
    }
}
