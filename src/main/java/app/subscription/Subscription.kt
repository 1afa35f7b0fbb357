/*
 * The user's current store subscription as the main screen reads it for its renewal reminder and
 * cancellation notice: the plan's name and billing interval, its price, when it renews (or ends)
 * and whether it was canceled.
 */
package app.subscription

import app.billing2.BillingInterval
import app.subscription.status.RenewalStatus
import java.time.ZonedDateTime

/**
 * One store subscription.
 *
 * @property name the plan's name, shown in the renewal reminder.
 * @property interval how often it renews (monthly or yearly).
 * @property price the formatted price, or null when the store gave none.
 * @property renewsAt when it next renews, or ends once canceled.
 * @property status whether it still renews or was canceled.
 */
data class Subscription(
    val name: String,
    val interval: BillingInterval,
    val price: String?,
    val renewsAt: ZonedDateTime,
    val status: RenewalStatus,
)
