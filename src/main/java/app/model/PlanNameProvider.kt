/*
 * Maps a subscription plan to an upper-case display name, giving a FuturePlan its own planName, or
 * an empty string when that name is null.
 */
package app.model

class PlanNameProvider(private val plan: SubscriptionPlan, private val kind: Int) : () -> String {
    override fun invoke(): String {
        // Every kind resolves the plan to the same name.
        return when (plan) {
            FreePlan -> "FREE"
            FreePlusPlan -> "FREEPLUS"
            BasicPlan -> "BASIC"
            StandardPlan -> "STANDARD"
            ProPlan -> "PRO"
            is FuturePlan -> plan.planName ?: ""
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
