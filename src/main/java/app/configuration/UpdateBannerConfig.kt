/*
 * Serializable update-banner content; every field defaults to empty, so absent keys still decode.
 */
package app.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.configuration.domain.model.UpdateBannerConfig")
data class UpdateBannerConfig(
    val title: String = "",
    val message: String = "",
    val newVersion: String = "",
)
