/*
 * Singleton ModelVersion printing as KINO_2_0, which ModelResolver matches from "kino_2_0".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object Kino20Model : ModelVersion() {
    override fun toString() = "KINO_2_0"
}
