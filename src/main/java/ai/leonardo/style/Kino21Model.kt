/*
 * Singleton ModelVersion printing as KINO_2_1, which ModelResolver matches from "kino_2_1".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object Kino21Model : ModelVersion() {
    override fun toString() = "KINO_2_1"
}
