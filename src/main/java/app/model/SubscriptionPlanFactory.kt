/*
 * Resolves a plan name to a known plan singleton, ignoring case, or to a FuturePlan carrying the
 * name, and exposes the SubscriptionPlan serializer.
 */
package app.model

import kotlinx.serialization.KSerializer

class SubscriptionPlanFactory {
    companion object {
        /**
         * A null name skips lowercase and falls to else, giving FuturePlan(null).
         */
        fun fromName(name: String?): SubscriptionPlan {
            return when (name?.lowercase()) {
                "free" -> FreePlan
                "freeplus" -> FreePlusPlan
                "basic" -> BasicPlan
                "standard" -> StandardPlan
                "pro" -> ProPlan
                else -> FuturePlan(name)
            }
        }
    }

    fun serializer(): KSerializer<SubscriptionPlan> {
        return SubscriptionPlan.allLazy.value
    }
}
