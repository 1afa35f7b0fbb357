/*
 * Serializable featured-tile lists for logged-in and logged-out home screens; each list defaults
 * to empty when absent from input.
 */
package app.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.configuration.domain.model.HomeFeaturedTilesConfig")
data class HomeFeaturedTilesConfig(
    val loggedInFeatures: List<FeaturedTileDomain> = emptyList(),
    val loggedOutFeatures: List<FeaturedTileDomain> = emptyList(),
)
