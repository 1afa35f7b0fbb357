/*
 * Serializable, parcelable singleton image model whose text form is FLUX.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object FluxPlan : ImageModel() {

    override fun toString(): String = "FLUX"
}
