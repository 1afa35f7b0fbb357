/*
 * The name the token-cost trace steps (base, add, max) extend: the merged base class that the
 * other steps (multiply, skip) extend by its own name.
 */
package app.cost.breakdown

/**
 * One step of a token-cost trace, as CostTracker records it: the base of every step type, which
 * the shrinker merged into [app.util2.AppUtils].
 */
typealias CostModifier = app.util2.AppUtils
