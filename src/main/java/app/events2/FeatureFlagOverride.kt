/*
 * Deep-link result pairing a feature flag key with the override value taken from the link.
 */
package app.events2

import app.common.AppUtilsKt

data class FeatureFlagOverride(
    val flagKey: String,
    val value: String
): AppUtilsKt()
