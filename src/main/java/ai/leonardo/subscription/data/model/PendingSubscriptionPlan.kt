/*
 * Holds one pending plan change as a kotlinx-serializable record pairing the current and selected
 * plans with a replacement type, start time, purchase token and subscriber.
 */
package ai.leonardo.subscription.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PendingSubscriptionPlan(
    // Current plan information
    val currentPlanProductId: String,
    val currentPlanBasePlanId: String,
    // Selected plan information
    val selectedPlanProductId: String,
    val selectedPlanBasePlanId: String,
    val replacementType: String,
    val startingTimeMillis: Long,
    // Subscriber Information
    val obfuscatedAccountId: String?,
    val selectedPlanPurchaseToken: String,
    val userId: String
)
