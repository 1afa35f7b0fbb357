package app.state6

// Result of a single reconcile pass.
data class ReconcilePassResult(
    val confirmations: List<ReconcileConfirmation>,
    val unfinishedSnapshot: OOPAppPurchase?
)
