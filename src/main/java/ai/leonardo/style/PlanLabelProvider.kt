package ai.leonardo.style

class PlanLabelProvider(private val plan: TimeoutPolicy) : () -> String {

    /** The label variant TimeoutPolicy passes is not kept: every variant gives the same label. */
    constructor(plan: TimeoutPolicy, variant: Int) : this(plan)
    /**
     * This when must stay exhaustive; an unnamed FuturePlan yields an empty label.
     */
    override fun invoke() = when (plan) {
        FreePlan -> "FREE"
        FreePlusPlan -> "FREEPLUS"
        BasicPlan -> "BASIC"
        StandardPlan -> "STANDARD"
        ProPlan -> "PRO"
        is FuturePlan -> plan.planName.orEmpty()
        else -> throw NoWhenBranchMatchedException()
    }
}
