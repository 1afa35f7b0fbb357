/*
 * Serializable tile model; image URL, badge and deeplink are nullable and default to null, and all
 * other fields are required.
 */
package app.config.domain

import kotlinx.serialization.Serializable

@Serializable
public data class FeaturedTileDomain(
    val id: String,
    val imageUrl: String? = null,
    val imageHasBorder: Boolean,
    val title: String,
    val subtitle: String,
    val badge: String? = null,
    val analyticsKey: String,
    val deeplink: String? = null,
)
