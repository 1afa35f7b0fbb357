/*
 * Holds the update banner's title, message and new version.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode as empty strings.
 */
@Serializable
@SerialName("ai.leonardo.configuration.domain.model.UpdateBannerConfig")
data class UpdateBannerConfig(
    val title: String = "",
    val message: String = "",
    val newVersion: String = "",
)
