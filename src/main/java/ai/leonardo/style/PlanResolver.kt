/*
 * Maps a plan name to a TimeoutPolicy ignoring case; null or unmatched names become a FuturePlan
 * holding the name as given.
 */
package ai.leonardo.style

object PlanResolver {
    fun forPlanName(name: String?): TimeoutPolicy {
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
