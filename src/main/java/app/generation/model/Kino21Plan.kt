/*
 * Singleton image model serialized under the name KINO_2_1.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("KINO_2_1")
@Parcelize
public object Kino21Plan : ImageModel() {
    /**
     * Any instance of Kino21Plan counts as equal, not only the same reference, so a second copy
     * made by deserializing still compares equal and hashes alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Kino21Plan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -426329344

    override fun toString(): String = "KINO_2_1"
}
