/*
 * Serializable featured-tile content; id, imageHasBorder, title, subtitle and analyticsKey have no
 * defaults, so input lacking any of them fails to decode.
 */
package app.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.configuration.domain.model.FeaturedTileDomain")
data class FeaturedTileDomain(
    val id: String,
    val imageUrl: String? = null,
    val imageHasBorder: Boolean,
    val title: String,
    val subtitle: String,
    val badge: String? = null,
    val analyticsKey: String,
    val deeplink: String? = null,
)
