/*
 * Defines the closed set of content card events. Three variants override a cache snapshot declared
 * by the parent, one reports an error with its retry state, and three pair a card with an
 * analytics action.
 */
package com.braze.events

import com.braze.models.cards.Card

sealed class ContentCardsEvent : ChannelEventCachePolicy() {
    /**
     * Constructors are internal, so code outside this module can receive and match these events
     * but cannot create them.
     */
    data class DataUpdated internal constructor(
        override val cacheSnapshot: ContentCardsCacheSnapshot,
        val reason: ChannelUpdateReason
    ) : ContentCardsEvent()

    data class ErrorEvent internal constructor(
        val reason: ChannelErrorReason,
        val retryState: RetryState
    ) : ContentCardsEvent()

    data class CacheLoad internal constructor(override val cacheSnapshot: ContentCardsCacheSnapshot) :
        ContentCardsEvent()

    data class CacheReplay internal constructor(override val cacheSnapshot: ContentCardsCacheSnapshot) :
        ContentCardsEvent()

    data class ImpressionEvent internal constructor(
        val card: Card,
        val action: AnalyticsAction
    ) : ContentCardsEvent()

    data class ClickEvent internal constructor(
        val card: Card,
        val action: AnalyticsAction
    ) : ContentCardsEvent()

    data class DismissEvent internal constructor(
        val card: Card,
        val action: AnalyticsAction
    ) : ContentCardsEvent()
}
