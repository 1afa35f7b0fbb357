/*
 * Singleton ModelVersion printing as FLUX_OMNI, resolved from "flux_omni" by ModelResolver.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object FluxOmniModel : ModelVersion() {
    override fun toString() = "FLUX_OMNI"
}
