/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk), written for this app's
 * calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk;

/** The kind of an {@link LDContext}, such as "user"; two kinds are equal when their names are. */
public final class ContextKind {
    /** The kind used when none is given: "user". */
    public static final ContextKind DEFAULT = new ContextKind("user");

    private final String name;

    private ContextKind(String name) { this.name = name; }

    /** The kind of that name; null or empty gives {@link #DEFAULT}. */
    public static ContextKind of(String name) {
        return name == null || name.isEmpty() || name.equals(DEFAULT.name) ? DEFAULT : new ContextKind(name);
    }

    /** True when the name holds only letters, digits, '.', '_' and '-' and is not "kind". */
    public boolean isValid() { return name.matches("[A-Za-z0-9._-]+") && !name.equals("kind"); }

    @Override
    public boolean equals(Object other) { return other instanceof ContextKind && ((ContextKind) other).name.equals(name); }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return name; }
}
