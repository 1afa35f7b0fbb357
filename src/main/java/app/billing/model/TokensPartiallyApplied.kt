/*
 * Parcelable value pairing a token amount with a refunded count.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class TokensPartiallyApplied(val tokenAmount: Int, val refundedCount: Int) : ParcelableMarker
