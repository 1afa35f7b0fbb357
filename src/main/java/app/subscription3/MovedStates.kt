/*
 * The screen states that moved from this package into app.subscription (the live subscription
 * screen's package), under the names this package's files still use.
 */
package app.subscription3

/** The loading state of the subscription screen; see [app.subscription.Loading]. */
internal typealias LoadingState = app.subscription.Loading

/** The loaded subscription screen; see [app.subscription.Content]. */
internal typealias ContentState = app.subscription.Content

/** The manage-subscription dialog state; see [app.subscription.ManageSubscriptionDialogState]. */
typealias ManageSubscriptionDialogState = app.subscription.ManageSubscriptionDialogState
