package com.kwad.components.ad.fullscreen.model;

/**
 * When a full screen ad last showed and how often it showed today.
 */
public class FullscreenRecord {
    public long lastShowTimestamp;
    public int currentDailyCount;
}
