/*
 * Binds ProfileBlacklistPresenter to a profile page for an author already on the blacklist, with
 * the list scrolled down and the app bar collapsed. The presenter talks to a local SdkServer whose
 * address is passed in through a system property. A blacklist change shows the shielding overlay
 * and scrolls the list and app bar back to the top, and a profile update shows it again. Pressing
 * relief sends a request: a failing path gives the failure toast and keeps the overlay, while a
 * good one hides it and clears the author's blacklist flag. Unbinding removes the presenter's
 * listeners and drops any answer still on its way.
 */
package com.kwad.components.ct.profile.home.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.components.ct.profile.home.base.ProfileCallerContext;
import com.kwad.components.ct.profile.home.kwai.BlacklistListener;
import com.kwad.components.ct.profile.home.model.ProfileParams;
import com.kwad.components.ct.profile.home.model.UserProfile;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.desigin.KSAppBarLayout;
import com.kwad.sdk.server.SdkServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileBlacklistPresenterTest {
    private final ProfileBlacklistPresenter presenter = new ProfileBlacklistPresenter();
    private final ProfileCallerContext context = new ProfileCallerContext();
    private final CtAdTemplate template = new CtAdTemplate();
    private SdkServer server;
    private Activity activity;
    private View root;

    @Before
    public void bindABlacklistedAuthor() throws Exception {
        server = SdkServer.start();
        System.setProperty("kwad.sdk.host", server.getHost());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = LayoutInflater.from(activity).inflate(R.layout.ksad_profile_home, null);
        activity.setContentView(root);
        context.viewPager = root.findViewById(R.id.ksad_profile_view_pager);
        // Three rows of 300 pixels give the first page enough height to scroll to the last one.
        for (int i = 0; i < 3; i++) {
            list().addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 300);
        }
        // Letting 100 ms pass lays the rows out, so scrollToPosition has positions to move to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list().scrollToPosition(2);
        ((KSAppBarLayout) root.findViewById(R.id.ksad_profile_appbar)).setExpanded(false, false);
        template.photoInfo.authorInfo.authorId = 12345;
        template.photoInfo.authorInfo.isJoinedBlacklist = true;
        context.profileParams = new ProfileParams();
        context.profileParams.mAdTemplate = template;
        presenter.create(root);
        presenter.bind(context);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("kwad.sdk.host");
    }

    /**
     * The view pager's first child is the list that the tests scroll.
     */
    private RecyclerView list() {
        return (RecyclerView) context.viewPager.getChildAt(0);
    }

    /**
     * Clicks relief, then polls up to 500 times at 10 ms for a new toast, idling the main looper
     * so the server's answer can post it. If no toast appears it returns quietly and leaves the
     * asserts to fail.
     */
    private void clickReliefAndAwaitToast() throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        root.findViewById(R.id.ksad_shield_relief).performClick();
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheOverlayAtTheTopAndLiftsTheBlockOnRelief() throws Exception {
        // Confirms the setup really left the list scrolled and the app bar shifted, so the zero
        // checks below are meaningful.
        assertTrue(list().getScrollY() > 0 && presenter.appBarLayout.getTranslationY() < 0);
        for (BlacklistListener listener : context.blacklistListeners) {
            listener.onBlacklistChanged();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, presenter.shieldingView.getVisibility());
        assertEquals(0, list().getScrollY());
        assertEquals(0, presenter.appBarLayout.getTranslationY(), 0);
        // Hiding the overlay by hand shows that the profile update, not the earlier blacklist
        // change, makes it visible again.
        presenter.shieldingView.setVisibility(View.GONE);
        context.profileUpdateListeners.get(0).onProfileChanged(new UserProfile());
        assertEquals(View.VISIBLE, presenter.shieldingView.getVisibility());

        // An unknown path on the same server makes the relief request fail.
        System.setProperty("kwad.sdk.host", server.getHost() + "/unknown");
        clickReliefAndAwaitToast();
        assertEquals(activity.getString(R.string.ksad_operation_failed_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, presenter.shieldingView.getVisibility());

        System.setProperty("kwad.sdk.host", server.getHost());
        clickReliefAndAwaitToast();
        assertEquals(activity.getString(R.string.ksad_has_removed_blacklist), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, presenter.shieldingView.getVisibility());
        assertFalse(template.photoInfo.authorInfo.isJoinedBlacklist);
    }

    @Test
    public void unbindDropsTheAnswerAndRemovesTheListeners() throws Exception {
        root.findViewById(R.id.ksad_shield_relief).performClick();
        // Unbinding right after the click means the server's answer arrives after the presenter
        // has let go.
        presenter.unbind();
        assertTrue(context.blacklistListeners.isEmpty() && context.profileUpdateListeners.isEmpty());
        // Half a second gives the answer time to come back, so seeing no toast shows it was
        // dropped.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
