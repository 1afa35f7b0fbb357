package app.billing3

/**
 * Outcome of one reconciliation pass: the confirmations it found and the snapshot it left
 * unfinished, if any.
 */
internal data class ReconcilePassResult(
        val confirmations: List<ConfirmationModal>,
        val unfinishedSnapshot: OoapPurchases?,
)
