/*
 * Event carrying the billing period that was clicked.
 */
package app.subscription3

data class BillingPeriodClicked(
    val billingPeriod: BillingPeriod,
) : SubscriptionEvent
