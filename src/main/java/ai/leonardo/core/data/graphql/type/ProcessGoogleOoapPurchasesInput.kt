package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * candidates is required but may be empty; currentGoogleSubscriptionTokens defaults to Absent.
 */
data class ProcessGoogleOoapPurchasesInput(
  val candidates: List<GoogleOoapPurchaseCandidate>,
  val currentGoogleSubscriptionTokens: Optional<List<String>?> = Absent,
)
