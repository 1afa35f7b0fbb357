/*
 * The billing period (monthly or yearly) under the package name the subscription screen imports it
 * by; the store plans' own enum, app.billing.model.BillingPeriod.
 */
package app.billing

/** How often a plan bills: MONTHLY or YEARLY. */
typealias BillingPeriod = app.billing.model.BillingPeriod
