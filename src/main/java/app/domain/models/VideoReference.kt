/*
 * Singleton AlriRenType case constructed with "VideoReferenceBase", 0 and false; it can be
 * parcelled and serialized.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
object VideoReference : AlriRenType("VideoReferenceBase", 0, false) {
    /**
     * Equality goes by type, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoReference) return false
        return true
    }

    override fun hashCode(): Int = 1981925221

    override fun toString(): String = "VideoReference"
}
