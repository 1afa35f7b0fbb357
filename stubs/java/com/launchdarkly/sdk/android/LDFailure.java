/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android), written for this
 * app's calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk.android;

/** A failure reported by the client. */
public class LDFailure extends Exception {
    public LDFailure(String message, Throwable cause) { super(message, cause); }
}
