package com.kwad.components.ct.profile.home.base;

import com.kwad.sdk.mvp.Presenter;

/**
 * The base of a profile page's presenters.
 */
public class ProfilePresenter extends Presenter<ProfileCallerContext> {
}
