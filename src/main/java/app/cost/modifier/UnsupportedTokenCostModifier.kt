/*
 * A token cost modifier that marks a case as unsupported and carries the reason.
 */
package app.cost.modifier

data class UnsupportedTokenCostModifier(val reason: String) : TokenCostModifier
