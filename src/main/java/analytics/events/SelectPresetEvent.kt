/*
 * Describes the select_preset analytics event, sending the chosen preset's id and name, the active
 * filter category and the generation mode's propertyValue.
 */
package analytics.events

import kotlin.Pair
import app.model3.EventData

data class SelectPresetEvent(
    private val presetId: Long,
    private val presetName: String,
    private val activeFilterCategory: String,
    private val mode: GenerationMediaType
) : EventData {
    /**
     * layout is always the fixed value neo_list, whatever the arguments, and preset_id stays a
     * Long.
     */
    override val attributes = mapOf(
        *arrayOf(
            Pair("preset_id", presetId),
            Pair("preset_name", presetName),
            Pair("active_filter_category", activeFilterCategory),
            Pair("mode", mode.propertyValue),
            Pair("layout", "neo_list")
        )
    )
    override val eventName = "select_preset"
}
