/*
 * A plan event that carries the billing period chosen by a click.
 */
package app.subscription2

data class BillingPeriodClicked(val billingPeriod: BillingPeriod) : PlanEvent
