package ai.leonardo.style

class PlanLabelProvider(private val plan: TimeoutPolicy) : () -> String {
    /**
     * This when must stay exhaustive; an unnamed FuturePlan yields an empty label.
     */
    override fun invoke() = when (plan) {
        CommonSettings -> "FREE"
        FreePlusPlan -> "FREEPLUS"
        BasicPlan -> "BASIC"
        StandardPlan -> "STANDARD"
        ProPlan -> "PRO"
        is FuturePlan -> plan.planName.orEmpty()
    }
}
