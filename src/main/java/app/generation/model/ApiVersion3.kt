/*
 * Declares a serializable, parcelable singleton image model whose string form is "V3".
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object ApiVersion3 : ImageModel() {
    override fun toString() = "V3"
}
