/*
 * The companion object of the billing period enum (BillingPeriod.Companion in its Java form). The
 * app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.billing.model

/**
 * Companion of [BillingPeriod]; it holds no members because no caller asks it for any.
 */
class FeatureItem
