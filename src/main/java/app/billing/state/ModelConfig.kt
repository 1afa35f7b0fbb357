/*
 * The companion object that PlanChangeType builds when the enum loads; the app calls nothing on
 * it.
 */
package app.billing.state

/** Companion of [PlanChangeType], kept as the enum's Companion field; it has no members. */
class ModelConfig
