/*
 * Reports a tap on an image reference in the tray as an analytics event carrying source, entry
 * point and experiment variant.
 */
package app.analytics4

import app.model3.EventData
import app.fenvelia.EntryPoint
import app.fenvelia.MediaType
import app.fenvelia.PickerSource

data class TrayTapImageReferenceEvent(
  val source: PickerSource,
  val entryPoint: EntryPoint,
  val variant: Experiment,
) : EventData {
  override val eventName: String get() = "tray_tap_image_reference"
  /**
   * The source value is always derived with MediaType.Image.
   */
  override val parameters: Map<String, String> = mapOf(
    "source" to source.analyticsValue(MediaType.Image),
    "entry_point" to entryPoint.analyticsValue,
    "reference_picker_variant" to variant.analyticsValue,
  )
}
