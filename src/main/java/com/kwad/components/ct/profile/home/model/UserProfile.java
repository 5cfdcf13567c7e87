package com.kwad.components.ct.profile.home.model;

/**
 * The profile of the author that a profile page shows, as the page loads it.
 */
public class UserProfile {
}
