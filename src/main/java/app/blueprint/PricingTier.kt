/*
 * Whether a blueprint is free or needs a paid plan; the home feed marks paid seasonal blueprints.
 */
package app.blueprint

/** Pricing tier of a blueprint. */
enum class PricingTier { Free, Paid }
