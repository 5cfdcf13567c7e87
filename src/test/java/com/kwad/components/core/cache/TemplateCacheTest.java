/*
 * Checks the TemplateCache singleton's map, which is keyed by position id and template id. Adding
 * a provider for the same key replaces the earlier one, and adding something that is not a
 * provider leaves the map unchanged. remove drops an entry only when both parts of the key match.
 */
package com.kwad.components.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwad.components.core.internal.api.AdTemplateProvider;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;

public class TemplateCacheTest {

    private static AdTemplate template(long posId, String templateId) {
        AdTemplate template = new AdTemplate();
        template.posId = posId;
        template.templateId = templateId;
        return template;
    }

    @Test
    public void addsReplacesRemovesAndIgnores() {
        TemplateCache cache = TemplateCache.getInstance();
        String key = TemplateCache.keyOf(new CacheKey(7, "t1"));
        AdTemplateProvider first = () -> template(7, "t1");
        AdTemplateProvider second = () -> template(7, "t1");
        cache.add(first);
        // Entries are held through a reference whose get gives back the provider itself.
        assertSame(first, cache.cache.get(key).get());
        cache.add(second);
        assertSame(second, cache.cache.get(key).get());

        // The singleton can carry entries from other tests, so only the change in size is
        // compared.
        int size = cache.cache.size();
        cache.add("not a provider");
        assertEquals(size, cache.cache.size());

        cache.remove(template(7, "t2"));
        cache.remove(template(8, "t1"));
        assertTrue(cache.cache.containsKey(key));
        cache.remove(template(7, "t1"));
        assertFalse(cache.cache.containsKey(key));
    }
}
