/*
 * The kinds of token cost modifier that the pricing catalog builds and CostModifierApplier applies.
 */
package app.rounding

/** One modifier of a model's token cost, applied at the trigger path of its ActiveModifier. */
sealed interface ContentBuilder
