package app.generation4

import app.domain.models.ElementDomain
import kotlinx.serialization.Serializable

/**
 * Equality and hashing depend only on selectedElement, so two dialogs for the same element compare
 * equal.
 */
@Serializable
class EditElementDialog(
    val selectedElement: ElementDomain
) : BlueprintInput() {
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
