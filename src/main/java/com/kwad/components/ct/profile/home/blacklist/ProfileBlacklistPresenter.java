/*
 * Shows a shielding overlay on a profile page while its author is blacklisted, and lets the user
 * lift the block from that overlay. onCreate finds the overlay and app bar, onBind takes the
 * author from the caller context's ad template and registers listeners there, and onUnbind
 * releases the requester and removes them, so the calls must come in that order. Blacklist changes
 * reach every presenter through the caller context's blacklist listeners, including this
 * presenter's own, which updates the overlay.
 */
package com.kwad.components.ct.profile.home.blacklist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kwad.components.ct.report.ProfileStats;
import com.kwad.components.ct.profile.home.base.ProfilePresenter;
import com.kwad.components.ct.profile.home.kwai.BlacklistListener;
import com.kwad.components.ct.profile.home.kwai.ProfileUpdateListener;
import com.kwad.components.ct.profile.home.model.UserProfile;
import com.kwad.components.ct.profile.widget.KSProfileShieldingView;
import com.kwad.components.ct.request.BlockRequester;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.desigin.KSAppBarLayout;
import com.kwad.sdk.lib.widget.viewpager.NestedScrollViewPager;
import com.kwad.sdk.utils.ToastUtils;

public final class ProfileBlacklistPresenter extends ProfilePresenter {
    public KSProfileShieldingView shieldingView;
    public CtAdTemplate mAdTemplate;
    public CtPhotoInfo.AuthorInfo authorInfo;
    public BlockRequester blacklistRequester;
    public KSAppBarLayout appBarLayout;


    /**
     * Runs when the overlay's relief control is clicked and sends the author id, as a string,
     * through the requester created in onBind.
     */
    private KSProfileShieldingView.ShieldReliefListener shieldReliefListener =
            new KSProfileShieldingView.ShieldReliefListener() {
                @Override
                public final void onShieldRelief() {
                    blacklistRequester.updateBlacklist(String.valueOf(authorInfo.authorId),
                            2, new BlockRequester.BlockCallback() {
                                @Override
                                public final void onRemoveSucceeded() {
                                    // The flag is cleared only after the server call succeeds, so
                                    // the listeners below read the new state; this presenter's own
                                    // blacklistListener then takes its else branch and hides the
                                    // overlay.
                                    authorInfo.isJoinedBlacklist = false;
                                    ToastUtils.showToast(
                                            getContext(),
                                            getContext()
                                                    .getString(
                                                            R.string.ksad_has_removed_blacklist));
                                    // Every listener registered on the shared caller context is
                                    // told, so other presenters react to the removal too.
                                    for (BlacklistListener listener : callerContext.blacklistListeners) {
                                        listener.onBlacklistChanged();
                                    }
                                    ProfileStats.getInstance();
                                    ProfileStats.reportBlacklistState(mAdTemplate, authorInfo.isJoinedBlacklist);
                                }

                                @Override
                                public final void onRemoveFailed() {
                                    ToastUtils.showToast(
                                            getContext(),
                                            getContext()
                                                    .getString(
                                                            R.string.ksad_operation_failed_tips));
                                }
                            });
                }
            };

    private ProfileUpdateListener profileUpdateListener =
            new ProfileUpdateListener() {
                @Override
                public final void onProfileChanged(@NonNull UserProfile userProfile) {
                    // Visibility follows the cached author flag, not the passed profile, so a
                    // profile refresh re-applies the current blacklist state.
                    boolean isShow = authorInfo.isJoinedBlacklist;
                    shieldingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            };

    private BlacklistListener blacklistListener =
            new BlacklistListener() {
                @Override
                public final void onBlacklistChanged() {
                    // A blacklisted author sends the page back to its top before the overlay
                    // shows: the list scrolls to item 0 and the app bar expands with animation.
                    if (authorInfo.isJoinedBlacklist) {
                        ViewPager viewPager = callerContext.viewPager;
                        // Only a NestedScrollViewPager exposes its RecyclerView; any other pager,
                        // or a null list, skips the scroll.
                        if (viewPager instanceof NestedScrollViewPager) {
                            RecyclerView recyclerView =
                                    ((NestedScrollViewPager) viewPager).getRecyclerView();
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                        }
                        appBarLayout.setExpanded(true, true);
                        shieldingView.setVisibility(View.VISIBLE);
                    } else {
                        shieldingView.setVisibility(View.GONE);
                    }
                }
            };

    @Override
    public final void onCreate() {
        super.onCreate();
        // Both views are looked up once here, and the listeners above rely on them being set
        // before any callback fires.
        shieldingView = (KSProfileShieldingView) findViewById(R.id.ksad_page_shielding);
        appBarLayout = (KSAppBarLayout) findViewById(R.id.ksad_profile_appbar);
    }

    @Override
    public final void onBind() {
        super.onBind();
        mAdTemplate = callerContext.profileParams.mAdTemplate;
        authorInfo = mAdTemplate.photoInfo.authorInfo;
        shieldingView.setShieldReliefClickListener(shieldReliefListener);
        callerContext.profileUpdateListeners.add(profileUpdateListener);
        callerContext.blacklistListeners.add(blacklistListener);
        // A new requester is made on each bind and released in onUnbind, giving one requester per
        // bind cycle.
        blacklistRequester = new BlockRequester();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        blacklistRequester.release();
        callerContext.profileUpdateListeners.remove(profileUpdateListener);
        callerContext.blacklistListeners.remove(blacklistListener);
    }
}
