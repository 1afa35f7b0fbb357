/*
 * Groups the subscription plans with three button label strings, serialized under a fixed name
 * rather than the class's qualified name.
 */
package subscription.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.subscription.domain.models.SubscriptionPlanDetailsDomain")
data class SubscriptionPlanDetailsDomain(
  val currentPlanButton: String,
  val freePlanButton: String,
  val defaultPlanButton: String,
  val plans: List<SubscriptionPlanInfoDomain>,
)
