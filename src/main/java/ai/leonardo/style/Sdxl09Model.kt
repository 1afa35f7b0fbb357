/*
 * Parcelable, serializable singleton ModelVersion with a fixed label returned by toString.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object Sdxl09Model : ModelVersion() {
    override fun toString(): String = "SDXL0_9"
}
