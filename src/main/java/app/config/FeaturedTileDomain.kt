/*
 * Holds one featured tile's text, image, badge, analytics key and link, read with
 * kotlinx.serialization.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding.
 */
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
