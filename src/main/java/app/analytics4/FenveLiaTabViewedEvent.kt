/*
 * Reports a reference picker tab view as an analytics event, mapping tab, media type, entry point
 * and experiment variant to string parameters under fixed keys.
 */
package app.analytics4

import app.model3.EventData
import app.fenvelia.EntryPoint
import app.fenvelia.GenerationSource
import app.fenvelia.MediaType

/** A tab of the reference picker was viewed */
data class FenveLiaTabViewedEvent(
  val tab: GenerationSource,
  val mediaType: MediaType,
  val entryPoint: EntryPoint,
  val variant: Experiment,
) : EventData {

  override val eventName: String get() = "reference_picker_tab_viewed"
  /**
   * Built once at construction, not on each read.
   */
  override val parameters: Map<String, String> = mapOf(
    "tab" to tab.analyticsValue,
    "media_type" to mediaType.analyticsValue,
    "entry_point" to entryPoint.analyticsValue,
    "reference_picker_variant" to variant.analyticsValue,
  )
}
