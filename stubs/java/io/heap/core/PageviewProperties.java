/*
 * Stand-in for Heap's Android SDK (io.heap.core), written for this app's calls; the real SDK is
 * not served by the registries here.
 */
package io.heap.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** What one screen view carries: properties of its source, its own properties and its title. */
public final class PageviewProperties {
    private final Map<String, Object> sourceProperties;
    private final Map<String, Object> properties;
    private final String title;

    public PageviewProperties(Map<String, ?> sourceProperties, Map<String, ?> properties, String title) {
        this.sourceProperties = copy(sourceProperties);
        this.properties = copy(properties);
        this.title = title;
    }

    private static Map<String, Object> copy(Map<String, ?> map) {
        return map == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public Map<String, Object> getSourceProperties() { return sourceProperties; }
    public Map<String, Object> getProperties() { return properties; }
    public String getTitle() { return title; }

    @Override
    public String toString() {
        return "PageviewProperties(title=" + title + ", properties=" + properties + ", sourceProperties=" + sourceProperties + ")";
    }
}
