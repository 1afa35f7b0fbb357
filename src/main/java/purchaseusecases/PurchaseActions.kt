/*
 * Write-side use cases over the purchase repository that the DI graph builds on the spot, as
 * PurchaseActions(repository, kind).
 */
package purchaseusecases

import app.plans.PriceProvider

/**
 * The merged purchase actions over [repository]; [kind] is the use case the DI graph built (0 and
 * 2 for the main screen, 1 for the subscription screen, which takes it as its [PriceProvider]).
 * The repository is kept untyped because the graph's purchase repository class is not in the tree
 * yet.
 */
class PurchaseActions(
    @JvmField val repository: Any,
    @JvmField val kind: Int,
) : PriceProvider
