/*
 * The holder the dependency graph builds over the subscription repository for the profile screen
 * (formerly kind 18 of the R8-merged TaggedHolder); the image viewer and the reference picker page
 * through the user's generations with UserGenerationsHolder instead.
 */
package app.wrapper

import app.billing.subscription.SubscriptionRepository

/**
 * Holds the subscription repository [delegate]. Formerly kind 18 of [TaggedHolder].
 */
class SubscriptionRepositoryHolder(@JvmField val delegate: SubscriptionRepository) {

    /**
     * Refreshes the user's subscription state: asks the repository for the pending plan updates
     * with no payment source, as the repository's own caller (TransformContinuation) does. The
     * profile screen runs it when the user refreshes their own profile.
     */
    suspend fun refresh(): Any? = delegate.fetchPendingPlanUpdates(null)
}
