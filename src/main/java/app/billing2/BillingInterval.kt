/*
 * How often the user's subscription renews, under the name the user details use.
 */
package app.billing2

/**
 * The subscription's renewal period, [billing.BillingPeriod].
 */
typealias BillingInterval = billing.BillingPeriod
