/*
 * The holder the dependency graph builds over the subscription repository for the profile and
 * reference-picker screens (formerly kind 18 of the R8-merged TaggedHolder).
 */
package app.wrapper

import app.billing.subscription.SubscriptionRepository

/**
 * Holds the subscription repository [delegate]. Formerly kind 18 of [TaggedHolder].
 */
class SubscriptionRepositoryHolder(@JvmField val delegate: SubscriptionRepository)
