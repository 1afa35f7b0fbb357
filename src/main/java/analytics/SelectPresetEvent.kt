package analytics

import app.model3.Metadata

/**
 * Event for selecting a preset; the layout is always reported as `neo_list`.
 */
data class SelectPresetEvent(
  val presetId: Long,
  val presetName: String,
  val activeFilterCategory: String,
  val mode: MediaType,
) : Metadata {
  /**
   * Values have mixed types: preset_id stays a Long and is not turned into a string. layout is
   * always "neo_list", whatever the input.
   */
  override fun getAttributes(): Map<String, Any> = mapOf(
    "preset_id" to presetId,
    "preset_name" to presetName,
    "active_filter_category" to activeFilterCategory,
    "mode" to mode.propertyValue,
    "layout" to "neo_list",
  )
  override fun getDescription(): String = "select_preset"
}
