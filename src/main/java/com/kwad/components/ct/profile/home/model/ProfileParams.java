package com.kwad.components.ct.profile.home.model;

import com.kwad.components.ct.response.model.CtAdTemplate;

/**
 * What a profile page is opened with: the template whose author it shows.
 */
public class ProfileParams {
    public CtAdTemplate mAdTemplate;
}
