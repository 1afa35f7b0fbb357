package analytics.events

import kotlin.Pair as Pair2
import app.model3.EventData

data class SelectPresetEvent(
    private val presetId: Long,
    private val presetName: String,
    private val activeFilterCategory: String,
    private val mode: GenerationMediaType
) : EventData {
    /**
     * layout is always neo_list; preset_id stays a Long, and mode reports its propertyValue.
     */
    override val attributes = mapOf(
        *arrayOf(
            Pair2("preset_id", presetId),
            Pair2("preset_name", presetName),
            Pair2("active_filter_category", activeFilterCategory),
            Pair2("mode", mode.propertyValue),
            Pair2("layout", "neo_list")
        )
    )
    override val eventName = "select_preset"
}
