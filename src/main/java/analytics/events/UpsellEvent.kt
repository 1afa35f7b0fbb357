/*
 * Describes the tap_upsell_cta analytics event, reporting the upsell location and its destination,
 * each as its enum's propertyValue, in a map typed String to Any.
 */
package analytics.events

import kotlin.Pair
import app.model3.EventData

data class UpsellEvent(
    private val upsellLocation: GenerationFeature,
    private val destination: UpsellDestination
) : EventData {
    override val attributes = mapOf<String, Any>(
        *arrayOf(
            Pair("upsell_loc", upsellLocation.propertyValue),
            Pair("destination", destination.propertyValue)
        )
    )
    override val eventName = "tap_upsell_cta"
}
