/*
 * Singleton ModelVersion printing as PHOENIX, which ModelResolver matches from "phoenix".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object PhoenixModel : ModelVersion() {
    override fun toString() = "PHOENIX"
}
