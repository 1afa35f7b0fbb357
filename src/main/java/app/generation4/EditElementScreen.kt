/*
 * Serializable BlueprintInput carrying the selected element; equality, hash and text form depend
 * only on that element.
 */
package app.generation4

import app.domain.models.ElementDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the type identifier used in encoded data, apart from this class's own
 * package and name.
 */
@Serializable
@SerialName("ai.leonardo.garvinia.GenerateNavigationModule.EditElementScreen")
class EditElementScreen(
    val selectedElement: ElementDomain
) : BlueprintInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditElementScreen) return false

        if (selectedElement != other.selectedElement) return false

        return true
    }
    override fun hashCode(): Int {
        return selectedElement.hashCode()
    }
    override fun toString(): String {
        return "EditElementScreen(selectedElement=$selectedElement)"
    }
}
