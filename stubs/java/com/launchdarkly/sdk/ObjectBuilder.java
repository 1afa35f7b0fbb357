/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk), written for this app's
 * calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a JSON object {@link LDValue} property by property; a later put replaces an earlier one. */
public final class ObjectBuilder {
    private final Map<String, LDValue> properties = new LinkedHashMap<>();

    public ObjectBuilder put(String name, LDValue value) {
        properties.put(name, LDValue.normalize(value));
        return this;
    }

    public ObjectBuilder put(String name, boolean value) { return put(name, LDValue.of(value)); }
    public ObjectBuilder put(String name, int value) { return put(name, LDValue.of(value)); }
    public ObjectBuilder put(String name, long value) { return put(name, LDValue.of(value)); }
    public ObjectBuilder put(String name, double value) { return put(name, LDValue.of(value)); }
    public ObjectBuilder put(String name, String value) { return put(name, LDValue.of(value)); }

    public LDValue build() { return LDValue.ofMap(properties); }
}
