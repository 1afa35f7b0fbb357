package app.billing4

import navigation.DeepLink

// Feature flag override taken from a deep link's host and path
data class FeatureFlagOverride(
                          val flagKey: String,
                          val value: String) : DeepLink()
