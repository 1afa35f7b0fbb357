package app.navigation2

import analytics.events.GenerationFeature

/**
 * Navigation route for the upsell screen, keyed by the feature [location].
 */
data class UpsellRoute(
    val location: GenerationFeature,
) : ValueProvider, DeepLinkValue {
    override fun getValue(): String = location.propertyValue

    override fun toString(): String = "Upsell(location=$location)"
}
