/*
 * Reports an added reference as an analytics event with source, media type, entry point and
 * experiment variant parameters; the source value is derived together with the event's media type.
 */
package app.analytics4

import app.model3.EventData
import app.fenvelia.EntryPoint
import app.fenvelia.PickerSource
import app.fenvelia.MediaType

/** Reference item added */
data class ReferenceAddedEvent(
  val source: PickerSource,
  val mediaType: MediaType,
  val entryPoint: EntryPoint,
  val variant: Experiment,
) : EventData {
  override val eventName: String get() = "reference_added"
  override val parameters: Map<String, String> = mapOf(
    "source" to source.analyticsValue(mediaType),
    "media_type" to mediaType.analyticsValue,
    "entry_point" to entryPoint.analyticsValue,
    "reference_picker_variant" to variant.analyticsValue,
  )
}
