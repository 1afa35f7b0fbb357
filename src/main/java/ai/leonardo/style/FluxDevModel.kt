/*
 * Singleton ModelVersion whose text form is FLUX_DEV, both parcelable and serializable.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object FluxDevModel : ModelVersion() {
    override fun toString() = "FLUX_DEV"
}
