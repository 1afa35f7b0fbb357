/*
 * Groups a subscription charge state with optional plan, reason and refunded count.
 */
package app.billing3

import app.generation.model.LoadedState

internal data class OoapSubscriptionSummary(
    val result: ChargeState,
    val plan: LoadedState?,
    val reason: ImagePickerEvent?,
    val refundedCount: Int,
)
