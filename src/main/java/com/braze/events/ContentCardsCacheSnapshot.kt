/*
 * Pairs the cached cards with a nullable lastSyncAt, and as a data class it compares by value.
 */
package com.braze.events

import com.braze.models.cards.Card

data class ContentCardsCacheSnapshot(
    val cards: List<Card>,
    val lastSyncAt: Long?,
)
