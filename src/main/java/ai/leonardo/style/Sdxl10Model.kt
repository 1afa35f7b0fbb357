/*
 * Single ModelVersion instance; toString yields a fixed label, not the object name.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object Sdxl10Model : ModelVersion() {
    override fun toString(): String = "SDXL1_0"
}
