/*
 * Where the user's store subscription stands: still renewing, or canceled and running out at its
 * renewal date. The main screen shows a renewal reminder for a renewing subscription and a
 * cancellation notice for a canceled one.
 */
package app.subscription.status

/** The renewal status of a [app.subscription.Subscription]. */
sealed interface RenewalStatus

/** The subscription renews at its renewal date. */
data object SubscriptionActive : RenewalStatus

/** The subscription was canceled: it ends at its renewal date instead of renewing. */
data object SubscriptionCanceled : RenewalStatus
