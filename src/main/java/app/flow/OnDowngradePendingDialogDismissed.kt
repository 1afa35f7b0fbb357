/*
 * Declares a subscription event that carries the dismissed dialog's starting date.
 */
package app.flow

import java.time.ZonedDateTime

data class OnDowngradePendingDialogDismissed(
    val startingDate: ZonedDateTime
) : SubscriptionEvent
