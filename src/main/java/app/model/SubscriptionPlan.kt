/*
 * The name the plan objects and their callers give the subscription plan type, which stands in
 * RetryPolicy.java.
 */
package app.model

/** A subscription plan (Free, FreePlus, Basic, Standard, Pro or a future plan by name). */
typealias SubscriptionPlan = RetryPolicy
