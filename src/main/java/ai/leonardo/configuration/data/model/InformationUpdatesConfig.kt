/*
 * Serializable update notice with a message, an optional type and an integer version.
 */
package ai.leonardo.configuration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InformationUpdatesConfig(
    val message: String,
    val type: String?,
    val version: Int,
)
