/*
 * Singleton ModelVersion printing as FLUX, which ModelResolver maps back from "flux".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object FluxModel : ModelVersion() {
    override fun toString() = "FLUX"
}
