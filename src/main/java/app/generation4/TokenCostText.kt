/*
 * Parcelable data class holding one preformatted token cost string.
 */
package app.generation4

import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenCostText(val formattedTokenCost: String) : GenerationParcelable
