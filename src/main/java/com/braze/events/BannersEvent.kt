/*
 * Seven banner event cases share one sealed type, so a when over them can be exhaustive. Updates,
 * cache loads and replays carry a snapshot; errors carry a reason and retry state; impressions,
 * clicks and dismissals carry a banner and an analytics action.
 */
package com.braze.events

import com.braze.models.Banner

sealed class BannersEvent : ChannelEventCachePolicy() {
    data class DataUpdated(
        val cacheSnapshot: BannersCacheSnapshot,
        val reason: ChannelUpdateReason,
    ) : BannersEvent()

    data class ErrorEvent(
        val reason: ChannelErrorReason,
        val retryState: RetryState,
    ) : BannersEvent()

    data class ImpressionEvent(
        val banner: Banner,
        val action: AnalyticsAction,
    ) : BannersEvent()

    /**
     * Only clicks add a buttonId, and it may be null.
     */
    data class ClickEvent(
        val banner: Banner,
        val buttonId: String?,
        val action: AnalyticsAction,
    ) : BannersEvent()

    data class DismissEvent(
        val banner: Banner,
        val action: AnalyticsAction,
    ) : BannersEvent()

    data class CacheLoad(
        val cacheSnapshot: BannersCacheSnapshot,
    ) : BannersEvent()

    data class CacheReplay(
        val cacheSnapshot: BannersCacheSnapshot,
    ) : BannersEvent()
}
