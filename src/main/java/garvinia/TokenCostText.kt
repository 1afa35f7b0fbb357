package garvinia

import kotlinx.parcelize.Parcelize

/** Token cost as display text; [isUpperBound] marks the cost as an upper bound. */
@Parcelize
public data class TokenCostText(
  val formattedTokenCost: String,
  val isUpperBound: Boolean,
) : ParcelableModel
