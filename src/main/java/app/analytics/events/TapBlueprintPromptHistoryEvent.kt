/*
 * Records a tap on a blueprint's prompt history as an EventData carrying only the blueprint id and
 * name, in a map fixed at construction.
 */
package app.analytics.events

import app.model3.EventData

/**
 * Helper for creating tap_blueprint_prompt_history events.
 */
data class TapBlueprintPromptHistoryEvent(
    private val blueprintId: String,
    private val blueprintName: String,
) : EventData {

    override val eventName: String get() = "tap_blueprint_prompt_history"

    private val parameters = mapOf(
        "blueprint_id" to blueprintId,
        "blueprintName" to blueprintName,
    )

    override val attributes: Map<String, Any> get() = parameters
}
