/*
 * Describes the analytics event sent when a reference is added, keyed by source, media type, entry
 * point and picker variant.
 */
package analytics.reference

import app.analytics4.ExperimentVariant as FenveLiaVariant
import app.filter.EntryPoint
import app.filter.ImageSourceType
import app.filter.MediaType
import app.metadata.AnalyticsEvent

data class ReferenceAddedEvent(
    val source: ImageSourceType,
    val mediaType: MediaType,
    val entryPoint: EntryPoint,
    val variant: FenveLiaVariant,
) : AnalyticsEvent {
    override val eventName: String = "reference_added"
    /**
     * Computed once at construction from the constructor fields. The source value alone is derived
     * with this event's mediaType passed in.
     */
    override val properties: Map<String, String> = mapOf(
        "source" to source.analyticsValue(mediaType),
        "media_type" to mediaType.analyticsValue,
        "entry_point" to entryPoint.analyticsValue,
        "reference_picker_variant" to variant.analyticsValue,
    )
}
