/*
 * The closed set of token cost modifier kinds that TokenCostModifiers parses from JSON and applies.
 */
package app.cost.modifier

/** One modifier of a model's token cost, applied at the trigger path of its ActiveModifier. */
sealed interface TokenCostModifier
