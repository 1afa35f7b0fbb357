/*
 * Serializable, parcelable singleton image model whose text form is FLUX_OMNI.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object FluxOmniPlan : ImageModel() {

    override fun toString(): String = "FLUX_OMNI"
}
