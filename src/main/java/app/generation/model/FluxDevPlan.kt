/*
 * Serializable, parcelable singleton image model whose text form is FLUX_DEV.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object FluxDevPlan : ImageModel() {

    override fun toString(): String = "FLUX_DEV"
}
