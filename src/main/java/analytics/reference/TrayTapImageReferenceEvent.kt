/*
 * Describes the analytics event sent on tapping an image reference in the tray, with source, entry
 * point and picker variant.
 */
package analytics.reference

import app.analytics4.ExperimentVariant as FenveLiaVariant
import app.filter.EntryPoint
import app.filter.ImageSourceType
import app.filter.MediaType
import app.metadata.AnalyticsEvent

data class TrayTapImageReferenceEvent(
    val source: ImageSourceType,
    val entryPoint: EntryPoint,
    val variant: FenveLiaVariant,
) : AnalyticsEvent {
    override val eventName: String = "tray_tap_image_reference"
    /**
     * No media_type key is sent; the source value is always computed for MediaType.Image.
     */
    override val properties: Map<String, String> = mapOf(
        "source" to source.analyticsValue(MediaType.Image),
        "entry_point" to entryPoint.analyticsValue,
        "reference_picker_variant" to variant.analyticsValue,
    )
}
