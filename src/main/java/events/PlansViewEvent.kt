/*
 * Builds the "plans_view" analytics event, reporting the entry point ("unknown" when null) and the
 * current plan's name.
 */
package events

import app.metadata.AnalyticsEvent
import app.model.RetryPolicy

data class PlansViewEvent(
    private val entryPoint: String?,
    private val currentPlan: RetryPolicy,
) : AnalyticsEvent {
    override val eventName = "plans_view"

    override val eventProperties = mapOf(
        "entry_point" to (entryPoint ?: "unknown"),
        "current_plan" to currentPlan.name,
    )
}
