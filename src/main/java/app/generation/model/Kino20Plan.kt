/*
 * Singleton image model serialized under the name KINO_2_0.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("KINO_2_0")
@Parcelize
public object Kino20Plan : ImageModel() {
    /**
     * Any instance of Kino20Plan counts as equal, not only the same reference, so a second copy
     * made by deserializing still compares equal and hashes alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Kino20Plan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -426329345

    override fun toString(): String = "KINO_2_0"
}
