/*
 * Parcelable value pairing an optional plan policy with a refunded count.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize
import ai.leonardo.style.TimeoutPolicy

@Parcelize
data class SubscriptionApplied(val plan: TimeoutPolicy?, val refundedCount: Int) : ParcelableMarker
