/*
 * Singleton ModelVersion case; its toString replaces the default object-name text.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object Sdxl08Model : ModelVersion() {
    override fun toString(): String = "SDXL0_8"
}
