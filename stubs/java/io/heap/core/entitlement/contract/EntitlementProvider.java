/*
 * Stand-in for Heap's Android SDK (io.heap.core), written for this app's calls; the real SDK is
 * not served by the registries here.
 */
package io.heap.core.entitlement.contract;

import java.util.Collection;

/** Found through ServiceLoader: names an environment and the entitlements granted in it. */
public interface EntitlementProvider {
    String getEnvironment();

    Collection<String> getEntitlements();
}
