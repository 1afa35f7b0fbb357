/*
 * Runs one long-lived billing collection chosen by id and feeds each value to a collector of the
 * same kind.
 */
package app.elmelin

import kotlinx.coroutines.flow.dropWhile

internal class ElmeLinCollectJob(
    private val id: Int,
    private val vm: TopUpViewModel,
) {

  suspend fun run(): Unit =
      when (id) {
        0 ->
            vm.playBillingManager.elmeLinSignupsFlow.collect(
                ElmeLinCollector(id, vm)
            )
        1 ->
            // Whether a purchase sheet is open. A leading "not in a purchase flow" has nothing to
            // undo and is skipped, so the first Loading stays until the packages arrive.
            vm.playBillingManager.purchaseInProgressFlow.dropWhile { !it }.collect(
                ElmeLinCollector(id, vm)
            )
        2 ->
            vm.playBillingManager.tokenPackagePurchasesFlow.collect(
                ElmeLinCollector(id, vm)
            )
        else -> {
          // Connects the billing manager first, then collects products; collect suspends for the
          // flow's lifetime.
          vm.playBillingManager.connect()
          vm.playBillingManager.tokenPackageProductsFlow.collect(
              ElmeLinCollector(id, vm)
          )
        }
      }
}
