/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android), written for this
 * app's calls; the real SDK is not served by the registries here.
 */
package com.launchdarkly.sdk.android;

import java.util.List;

/** Told the keys of the flags whose values changed for the current context. */
public interface LDAllFlagsListener {
    void onChange(List<String> flagKeys);
}
