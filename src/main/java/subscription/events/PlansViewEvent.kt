/*
 * Describes a plans-view analytics event with its entry point and current plan.
 */
package subscription.events

import app.model3.EventData
import app.generation.model.VideoModel

public data class PlansViewEvent(
    public val entryPoint: String?,
    public val currentPlan: VideoModel
) : EventData {
    override val eventName: String
        get() = "plans_view"

    /**
     * Built once at construction; a null entryPoint is sent as "unknown".
     */
    override val attributes: Map<String, String> =
        mapOf(
            "entry_point" to (entryPoint ?: "unknown"),
            "current_plan" to currentPlan.name
        )
}
