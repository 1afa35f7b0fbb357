/*
 * Each kind collects one billing manager flow into a TopUpCollector of the same kind; kinds other
 * than 0, 1 and 2 first call connect, then collect pending purchases.
 */
package app.topup

import kotlinx.coroutines.CoroutineScope

class TopUpCollectLambda(
  private val owner: TopUpViewModel,
  private val kind: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(element: CoroutineScope) {
    when (kind) {
      0 -> owner.billingManager.signupTokens.collect(TopUpCollector(owner, 0))
      1 -> owner.billingManager.inBillingFlow.collect(TopUpCollector(owner, 1))
      2 -> owner.billingManager.purchaseTokens.collect(TopUpCollector(owner, 2))
      else -> {
        owner.billingManager.connect()
        owner.billingManager.pendingPurchases.collect(TopUpCollector(owner, 3))
      }
    }
  }
}
