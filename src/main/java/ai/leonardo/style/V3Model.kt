/*
 * Singleton ModelVersion case identified in text by its overridden toString.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object V3Model : ModelVersion() {
    override fun toString(): String = "V3"
}
