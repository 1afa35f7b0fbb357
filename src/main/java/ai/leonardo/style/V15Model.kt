/*
 * Singleton ModelVersion whose toString gives a fixed label instead of its name.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object V15Model : ModelVersion() {
    override fun toString(): String = "V1_5"
}
