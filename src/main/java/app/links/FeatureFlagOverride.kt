/*
 * Deep-link result that holds a flag key and a value, both non-null strings.
 */
package app.links

data class FeatureFlagOverride(val flagKey: String, val value: String) : DeepLinkResult()
