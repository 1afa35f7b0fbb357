/*
 * Serializable route requiring both videoUri and resultKey, since unlike Upload neither field has
 * a default.
 */
package app.navigation4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.VideoUpload")
data class VideoUpload(
    val videoUri: String,
    val resultKey: String
) : AppRoute
