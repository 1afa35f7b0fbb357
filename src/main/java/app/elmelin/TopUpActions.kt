/*
 * The top-up screen's user actions that carry little or no data: reload the packages, dismiss the
 * error dialog, open the subscription paywall, open the auto top-up information page and buy the
 * selected package.
 */
package app.elmelin

import android.app.Activity

/** Asks for the token packages again, as on first display or after a failed load. */
data object NavigationRoute : TopUpEvent

/** Dismisses the error dialog shown over the content. */
data object DismissError : TopUpEvent

/** Opens the subscription paywall from the top-up screen. */
data object SubscribeClicked : TopUpEvent

/** Opens the page that explains auto top-up. */
data object InfoClicked : TopUpEvent

/**
 * Buys the selected package; [activity] hosts the store's purchase sheet and is null when the
 * screen has none, in which case the purchase is logged and abandoned.
 */
data class PurchaseClicked(val activity: Activity?) : TopUpEvent
