/*
 * Read-side use cases over the purchase repository that the DI graph builds on the spot, as
 * PurchaseQueries(repository, kind).
 */
package purchaseusecases

/**
 * The merged purchase queries over [repository]; [kind] is the use case the DI graph built (0, 1
 * and 3 for the main screen, 1 and 2 for the subscription screen). The repository is kept untyped
 * because the graph's purchase repository class is not in the tree yet.
 */
class PurchaseQueries(
    @JvmField val repository: Any,
    @JvmField val kind: Int,
)
