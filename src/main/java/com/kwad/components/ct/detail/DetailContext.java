package com.kwad.components.ct.detail;

import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.components.core.page.PageListener;
import com.kwad.components.ct.detail.video.VideoPlayModule;
import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * What a detail page's presenters share: the template, its download helper, the video player's
 * module, the listeners of the page's visibility and the page itself.
 */
public class DetailContext {
    public CtAdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public VideoPlayModule videoPlayModule;
    public List<PageListener> pageListeners = new ArrayList<>();
    public Object hostPage;
}
