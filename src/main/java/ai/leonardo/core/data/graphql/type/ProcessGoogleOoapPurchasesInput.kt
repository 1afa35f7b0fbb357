package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * candidates is required but may be empty; currentGoogleSubscriptionTokens defaults to c0_2.
 */
data class ProcessGoogleOoapPurchasesInput(
  val candidates: List<GoogleOoapPurchaseCandidate>,
  val currentGoogleSubscriptionTokens: e0_2<List<String>?> = c0_2,
)
