/*
 * Parcelable action that holds a formatted token cost and an upper-bound flag.
 */
package app.generation5

import app.generation5.ParcelableAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenCostText(
  val formattedTokenCost: String,
  val isUpperBound: Boolean,
) : ParcelableAction
