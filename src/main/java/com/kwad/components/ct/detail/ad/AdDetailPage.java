package com.kwad.components.ct.detail.ad;

/**
 * The detail page that shows an ad; a detail context's hostPage is one when the page is an ad's.
 */
public class AdDetailPage {
}
