/*
 * A serializable record that pairs a day string with a count of generations, written under a fixed
 * serial name.
 */
package app.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.configuration.domain.AppReviewEngagementDay")
data class AppReviewEngagementDay(
    val day: String,
    val generations: Int,
) {
    companion object
}
