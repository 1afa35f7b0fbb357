/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk), written for this app's
 * calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an {@link LDContext}; each setter returns the builder so calls can be chained. */
public final class ContextBuilder {
    private ContextKind kind;
    private String key;
    private boolean anonymous;
    private final Map<String, LDValue> attributes = new LinkedHashMap<>();

    ContextBuilder(ContextKind kind, String key) {
        this.kind = kind == null ? ContextKind.DEFAULT : kind;
        this.key = key;
    }

    public ContextBuilder kind(ContextKind kind) {
        this.kind = kind == null ? ContextKind.DEFAULT : kind;
        return this;
    }

    public ContextBuilder kind(String kindName) { return kind(ContextKind.of(kindName)); }

    public ContextBuilder key(String key) {
        this.key = key;
        return this;
    }

    public ContextBuilder anonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
    }

    /** Sets a custom attribute; a null or JSON-null value removes it. */
    public ContextBuilder set(String name, LDValue value) {
        if (value == null || value.isNull()) attributes.remove(name);
        else attributes.put(name, value);
        return this;
    }

    public ContextBuilder set(String name, String value) { return set(name, LDValue.of(value)); }
    public ContextBuilder set(String name, boolean value) { return set(name, LDValue.of(value)); }
    public ContextBuilder set(String name, long value) { return set(name, LDValue.of(value)); }

    public LDContext build() { return new LDContext(kind, key, anonymous, attributes); }
}
