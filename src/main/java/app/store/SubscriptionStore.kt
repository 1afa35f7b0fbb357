/*
 * The name under which the profile screen casts a store (Analytics.store) to follow the user's
 * subscription details.
 */
package app.store

import app.billing.subscription.SubscriptionRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The store of the user's subscription: the subscription repository, which keeps the subscription
 * state it last loaded.
 */
typealias SubscriptionStore = SubscriptionRepository

/** The user's subscription details as the repository keeps them (null until loaded). */
val SubscriptionStore.subscriptionDetails: StateFlow<Any?>
    get() = subscriptionState
