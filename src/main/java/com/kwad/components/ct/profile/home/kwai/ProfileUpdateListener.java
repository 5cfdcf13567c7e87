package com.kwad.components.ct.profile.home.kwai;

import androidx.annotation.NonNull;

import com.kwad.components.ct.profile.home.model.UserProfile;

/**
 * Hears that the page loaded the author's profile again.
 */
public interface ProfileUpdateListener {
    void onProfileChanged(@NonNull UserProfile userProfile);
}
