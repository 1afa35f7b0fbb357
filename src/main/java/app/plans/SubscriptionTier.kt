/*
 * The subscription tiers in ascending order, as app.model.PlanTierSwitchMap indexes them by
 * ordinal (Free 1 through Pro 5).
 */
package app.plans

/**
 * A subscription tier; declaration order is the tiers' rank from Free to Pro.
 */
enum class SubscriptionTier {
    /** The free tier. */
    Free,

    /** The free tier with extras. */
    FreePlus,

    /** The basic paid tier. */
    Basic,

    /** The standard paid tier. */
    Standard,

    /** The top paid tier. */
    Pro,
}
