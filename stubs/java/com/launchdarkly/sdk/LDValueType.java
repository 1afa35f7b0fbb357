/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk), written for this app's
 * calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk;

/** The JSON kind an {@link LDValue} holds. */
public enum LDValueType {
    NULL,
    BOOLEAN,
    NUMBER,
    STRING,
    ARRAY,
    OBJECT
}
