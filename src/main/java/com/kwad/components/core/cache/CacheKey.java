package com.kwad.components.core.cache;

/**
 * The position id and template id under which TemplateCache keeps an object.
 */
public class CacheKey {
    public long posId;
    public String templateId;

    public CacheKey(long posId, String templateId) {
        this.posId = posId;
        this.templateId = templateId;
    }
}
