/*
 * Holds one plan feature's text, with optional highlighted text that becomes null when absent from
 * input.
 */
package subscription.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.subscription.domain.models.SubscriptionFeaturesDomain")
data class SubscriptionFeaturesDomain(
  val text: String,
  val highlighted: String? = null,
)
