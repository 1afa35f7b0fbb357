package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * candidates is required but may be empty; currentGoogleSubscriptionTokens defaults to c0_2.b.
 */
data class ProcessGoogleOoapPurchasesInput(
  val candidates: List<GoogleOoapPurchaseCandidate>,
  val currentGoogleSubscriptionTokens: e0_2<*> = c0_2.b,
)
