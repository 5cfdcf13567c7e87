package com.kwad.components.ct.profile.home.base;

import androidx.viewpager.widget.ViewPager;

import com.kwad.components.ct.profile.home.kwai.BlacklistListener;
import com.kwad.components.ct.profile.home.kwai.ProfileUpdateListener;
import com.kwad.components.ct.profile.home.model.ProfileParams;

import java.util.ArrayList;
import java.util.List;

/**
 * What a profile page's presenters share: what the page was opened with, the listeners that the
 * page tells of blacklist and profile changes, and the page's pager.
 */
public class ProfileCallerContext {
    public ProfileParams profileParams;
    public List<BlacklistListener> blacklistListeners = new ArrayList<>();
    public List<ProfileUpdateListener> profileUpdateListeners = new ArrayList<>();
    public ViewPager viewPager;
}
