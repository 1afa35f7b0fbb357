/*
 * Produces the upper-case label of a VideoModel plan as a function object that callers invoke
 * later.
 */
package app.generation.model

/** Supplies the label of [plan]; every [variant] gives the same label. */
class PlanLabelSupplier(
    @JvmField val plan: VideoModel,
    @JvmField val variant: Int
) : () -> String {

    /**
     * Each branch maps the five named plans to fixed labels and a FuturePlan2 to its planName, or
     * to an empty string when that is null. Any other VideoModel throws
     * NoWhenBranchMatchedException.
     */
    override fun invoke(): String {
        return when (variant) {
            // Singleton plans are matched by equality and FuturePlan2 by type; BasicPlan gives
            // "BASIC" even though its toString is "Basic".
            0 -> when (plan) {
                FreePlan -> "FREE"
                FreePlusPlan -> "FREEPLUS"
                BasicPlan -> "BASIC"
                StandardPlan -> "STANDARD"
                ProPlan -> "PRO"
                is FuturePlan2 -> plan.planName ?: ""
                else -> throw NoWhenBranchMatchedException()
            }

            else -> when (plan) {
                FreePlan -> "FREE"
                FreePlusPlan -> "FREEPLUS"
                BasicPlan -> "BASIC"
                StandardPlan -> "STANDARD"
                ProPlan -> "PRO"
                is FuturePlan2 -> plan.planName ?: ""
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
