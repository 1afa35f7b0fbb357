/*
 * Defines a closed set of feature flag event types sharing the cache policy base, so a `when` over
 * them can be exhaustive; some carry a cache snapshot, others an impression action or an error
 * with retry state.
 */
package com.braze.events

import com.braze.models.FeatureFlag

sealed class FeatureFlagsEvent : ChannelEventCachePolicy() {
    data class DataUpdated(val cacheSnapshot: FeatureFlagsCacheSnapshot, val reason: ChannelUpdateReason) : FeatureFlagsEvent()

    data class CacheLoad(val cacheSnapshot: FeatureFlagsCacheSnapshot) : FeatureFlagsEvent()

    data class CacheReplay(val cacheSnapshot: FeatureFlagsCacheSnapshot) : FeatureFlagsEvent()

    data class ImpressionEvent(val flag: FeatureFlag, val action: AnalyticsAction) : FeatureFlagsEvent()

    data class ErrorEvent(val reason: ChannelErrorReason, val retryState: RetryState) : FeatureFlagsEvent()
}
