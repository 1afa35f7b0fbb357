/*
 * Serializable record of how many generations were made on one day, stored under a fixed serial
 * name.
 */
package app.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.configuration.domain.AppReviewEngagementDay")
data class AppReviewEngagementDay(
    val day: String,
    val generations: Int,
)
