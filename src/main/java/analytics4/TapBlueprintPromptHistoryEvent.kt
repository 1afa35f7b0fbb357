/*
 * Describes a tap_blueprint_prompt_history analytics event whose single attribute is the blueprint
 * id under blueprint_id.
 */
package analytics4

import app.model3.Metadata

data class TapBlueprintPromptHistoryEvent(
    val blueprintId: String,
) : Metadata {
    private val properties = mapOf(
        "blueprint_id" to blueprintId,
    )

    override val attributes: Map<String, Any>
        get() = properties

    override val description: String
        get() = "tap_blueprint_prompt_history"
}
