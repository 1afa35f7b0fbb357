package com.braze.events

import com.braze.models.FeatureFlag

/**
 * Data class equality compares the whole flag list and timestamp.
 */
data class FeatureFlagsCacheSnapshot(
    /**
     * List of [FeatureFlag]s.
     */
    val featureFlags: List<FeatureFlag>,
    /**
     * Last sync timestamp.
     */
    val lastSyncAt: Long?
)
