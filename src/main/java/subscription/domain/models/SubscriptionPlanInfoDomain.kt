/*
 * Describes one plan by name, description, popular flag and feature list; decoding needs every
 * field, since none has a default.
 */
package subscription.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.subscription.domain.models.SubscriptionPlanInfoDomain")
data class SubscriptionPlanInfoDomain(
  val name: String,
  val description: String,
  val isPopular: Boolean,
  val features: List<SubscriptionFeaturesDomain>,
)
