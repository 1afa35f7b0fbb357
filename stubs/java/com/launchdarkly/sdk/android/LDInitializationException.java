/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android), written for this
 * app's calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk.android;

/** Thrown by {@link LDClient#get()} before {@link LDClient#init} has run. */
public class LDInitializationException extends LDFailure {
    public LDInitializationException(String message) { super(message, null); }
}
