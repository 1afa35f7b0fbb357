/*
 * Wraps the selected element as a serializable BlueprintInput whose equals, hashCode and toString
 * depend only on that element. The secondary constructor lets deserialization rebuild it from a
 * bitmask of the fields it read.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.generation4

import app.domain.models.ElementDomain
import kotlinx.serialization.Serializable

@Serializable
class EditElementDialog(
    val selectedElement: ElementDomain
) : BlueprintInput() {
    /**
     * Used by EditElementDialogSerializer: fails with a missing-field error when selectedElement was not read (bit 0 of
     * [seen] unset).
     */
    constructor(seen: Int, selectedElement: ElementDomain?) : this(
        kotlin.run {
            // Bit 0 stands for selectedElement; with seen = 0 this throws a missing-field error
            // instead of building an object.
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, EditElementDialogSerializer.descriptor)
            }
            // Reached only when bit 0 is set; a null value here still fails, with a
            // NullPointerException.
            selectedElement!!
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditElementDialog) return false

        if (selectedElement != other.selectedElement) return false

        return true
    }
    override fun hashCode(): Int {
        return selectedElement.hashCode()
    }
    override fun toString(): String {
        return "EditElementDialog(selectedElement=$selectedElement)"
    }
}
