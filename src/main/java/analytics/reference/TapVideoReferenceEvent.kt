/*
 * Describes the analytics event sent on tapping a video reference, with source, entry point and
 * picker variant.
 */
package analytics.reference

import app.analytics4.ExperimentVariant as FenveLiaVariant
import app.filter.EntryPoint
import app.filter.ImageSourceType
import app.filter.MediaType
import app.metadata.AnalyticsEvent

data class TapVideoReferenceEvent(
    val source: ImageSourceType,
    val entryPoint: EntryPoint,
    val variant: FenveLiaVariant,
) : AnalyticsEvent {
    override val eventName: String = "tap_video_reference"
    /**
     * No media_type key is sent; the source value is always computed for MediaType.Video.
     */
    override val properties: Map<String, String> = mapOf(
        "source" to source.analyticsValue(MediaType.Video),
        "entry_point" to entryPoint.analyticsValue,
        "reference_picker_variant" to variant.analyticsValue,
    )
}
