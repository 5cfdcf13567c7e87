/*
 * Keeps one process-wide map from a "posId-templateId" string to a weak reference, so a cached
 * object can still be garbage-collected. add builds the key from the template of an
 * AdTemplateProvider, and remove builds the same key from a bare template. A removal only matches
 * when both templates give the same posId and template id.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.sdk.core.response.helper.AdTemplateUtils;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds weak references to objects, keyed by position id and template id.
 */
public class TemplateCache {
    /**
     * Volatile so that double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile TemplateCache instance;
    public ConcurrentHashMap<String, WeakReference<Object>> cache = new ConcurrentHashMap<>();

    public static String keyOf(CacheKey cacheKey) {
        return cacheKey.posId + "-" + cacheKey.templateId;
    }

    @NonNull
    public static TemplateCache getInstance() {
        if (instance == null) {
            synchronized (TemplateCache.class) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one cache.
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }

    private static String templateKey(AdTemplate adTemplate) {
        return adTemplate.posId + "-" + AdTemplateUtils.getTemplateId(adTemplate);
    }

    public final void add(Object object) {
        // Objects that are not AdTemplateProvider are silently ignored.
        if (object instanceof AdTemplateProvider) {
            String templateKey = templateKey(((AdTemplateProvider) object).getAdTemplate());
            // put replaces any earlier entry under the same key.
            cache.put(templateKey, new WeakReference<>(object));
        }
    }

    public final void remove(AdTemplate adTemplate) {
        String templateKey = templateKey(adTemplate);
        cache.remove(templateKey);
    }
}
