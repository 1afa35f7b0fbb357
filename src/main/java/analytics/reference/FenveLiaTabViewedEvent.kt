/*
 * Describes the analytics event sent when a reference picker tab is viewed, with tab, media type,
 * entry point and picker variant.
 */
package analytics.reference

import app.analytics4.ExperimentVariant as FenveLiaVariant
import app.filter.EntryPoint
import app.filter.MediaType
import app.filter.PickerTab
import app.metadata.AnalyticsEvent

data class FenveLiaTabViewedEvent(
    val tab: PickerTab,
    val mediaType: MediaType,
    val entryPoint: EntryPoint,
    val variant: FenveLiaVariant,
) : AnalyticsEvent {
    override val eventName: String = "reference_picker_tab_viewed"
    /**
     * Body properties are built once at construction and are left out of the data-class equals and
     * copy, which compare only the four constructor fields.
     */
    override val properties: Map<String, String> = mapOf(
        "tab" to tab.analyticsValue,
        "media_type" to mediaType.analyticsValue,
        "entry_point" to entryPoint.analyticsValue,
        "reference_picker_variant" to variant.analyticsValue,
    )
}
