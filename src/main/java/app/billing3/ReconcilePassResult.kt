package app.billing3

import app.billing.state.ParcelItem

/**
 * Outcome of one reconciliation pass: the confirmations it found and the snapshot it left
 * unfinished, if any.
 */
internal data class ReconcilePassResult(
        val confirmations: List<ParcelItem>,
        val unfinishedSnapshot: OoapPurchases?,
)
