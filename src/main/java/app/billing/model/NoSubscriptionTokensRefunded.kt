/*
 * Parcelable value carrying a single refunded count, with no other state.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoSubscriptionTokensRefunded(val refundedCount: Int) : ParcelableMarker
