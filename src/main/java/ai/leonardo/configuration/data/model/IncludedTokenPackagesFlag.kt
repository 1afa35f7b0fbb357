/*
 * Serializable flag holding a set of string values and an optional, nullable variant.
 */
package ai.leonardo.configuration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IncludedTokenPackagesFlag(
    val values: Set<String>,
    val variant: String?,
)
