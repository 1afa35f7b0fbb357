/*
 * Singleton ImageModel printed as VIDEO2_0, returned by ModelVersionLookup for "wan21".
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object Video2Version : ImageModel() {
    override fun toString(): String = "VIDEO2_0"
}
