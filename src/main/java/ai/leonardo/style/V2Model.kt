/*
 * Serializable, parcelable singleton ModelVersion; toString overrides the data object's default
 * text.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object V2Model : ModelVersion() {
    override fun toString(): String = "V2"
}
