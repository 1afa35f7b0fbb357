package analytics.events

import kotlin.Pair as Pair2
import app.model3.EventData

data class UpsellEvent(
    private val upsellLocation: GenerationFeature,
    private val destination: UpsellDestination
) : EventData {
    /**
     * The reported name is tap_upsell_cta; upsell_loc carries upsellLocation's propertyValue.
     */
    override val attributes = mapOf<String, Any>(
        *arrayOf(
            Pair2("upsell_loc", upsellLocation.propertyValue),
            Pair2("destination", destination.propertyValue)
        )
    )
    override val eventName = "tap_upsell_cta"
}
