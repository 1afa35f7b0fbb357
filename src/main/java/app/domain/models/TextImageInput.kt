/*
 * Singleton AlriRenType case constructed with "Text", 0 and true; it can be parcelled and
 * serialized.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
object TextImageInput : AlriRenType("Text", 0, true) {
    /**
     * Equality goes by type, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextImageInput) return false
        return true
    }

    override fun hashCode(): Int = 1058426513

    override fun toString(): String = "TextImageInput"
}
