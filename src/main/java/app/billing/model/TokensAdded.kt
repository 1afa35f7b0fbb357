/*
 * Parcelable value holding a single token amount as an Int.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class TokensAdded(val tokenAmount: Int) : ParcelableMarker
