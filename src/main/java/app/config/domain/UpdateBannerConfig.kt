/*
 * Banner title, message and new version strings, each defaulting to empty.
 */
package app.config.domain

import kotlinx.serialization.Serializable

@Serializable
public data class UpdateBannerConfig(
    val title: String = "",
    val message: String = "",
    val newVersion: String = "",
)
