/*
 * Serializable failover window given as a start timestamp and a duration in seconds.
 */
package ai.leonardo.configuration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FailoverConfig(
    val id: String,
    val startTimestamp: Double,
    val durationSeconds: Double
)
