/*
 * Serializable discount data that defaults to zero percent and empty promotional text.
 */
package ai.leonardo.configuration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BlueprintDiscount(
    val discountPercentage: Int = 0,
    val promotionalText: String = ""
)
