/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk), written for this app's
 * calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Who flags are evaluated for: a kind, a key, an anonymous mark and custom attributes. */
public final class LDContext {
    private final ContextKind kind;
    private final String key;
    private final boolean anonymous;
    private final Map<String, LDValue> attributes;

    LDContext(ContextKind kind, String key, boolean anonymous, Map<String, LDValue> attributes) {
        this.kind = kind;
        this.key = key;
        this.anonymous = anonymous;
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    /** A context of the default kind ("user") with that key and no attributes. */
    public static LDContext create(String key) { return builder(key).build(); }

    public static ContextBuilder builder(String key) { return new ContextBuilder(ContextKind.DEFAULT, key); }

    public static ContextBuilder builder(ContextKind kind, String key) { return new ContextBuilder(kind, key); }

    public ContextKind getKind() { return kind; }
    public String getKey() { return key; }
    public boolean isAnonymous() { return anonymous; }

    /** A valid context has a non-empty key and a valid kind. */
    public boolean isValid() { return key != null && !key.isEmpty() && kind.isValid(); }

    /** "kind:key", or the bare key for the default kind: one string per distinct context. */
    public String getFullyQualifiedKey() {
        return kind.equals(ContextKind.DEFAULT) ? key : kind + ":" + key;
    }

    /** The attribute of that name ("key", "kind" and "anonymous" included), or JSON null. */
    public LDValue getValue(String name) {
        switch (name) {
            case "key": return LDValue.of(key);
            case "kind": return LDValue.of(kind.toString());
            case "anonymous": return LDValue.of(anonymous);
            default: return LDValue.normalize(attributes.get(name));
        }
    }

    /** Names of the custom attributes. */
    public Iterable<String> getCustomAttributeNames() { return attributes.keySet(); }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LDContext)) return false;
        LDContext o = (LDContext) other;
        return kind.equals(o.kind) && String.valueOf(key).equals(String.valueOf(o.key))
                && anonymous == o.anonymous && attributes.equals(o.attributes);
    }

    @Override
    public int hashCode() { return getFullyQualifiedKey().hashCode(); }

    @Override
    public String toString() {
        ObjectBuilder json = LDValue.buildObject().put("kind", kind.toString()).put("key", key);
        if (anonymous) json.put("anonymous", true);
        for (Map.Entry<String, LDValue> e : attributes.entrySet()) json.put(e.getKey(), e.getValue());
        return "LDContext(" + json.build().toJsonString() + ")";
    }
}
