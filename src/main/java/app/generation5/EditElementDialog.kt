/*
 * Navigation destination carrying the element to edit, encoded by a hand-written kotlinx
 * serializer.
 */
package app.generation5

import app.domain.models.ElementDomain
import kotlinx.serialization.Serializable

@Serializable(with = EditElementDialogSerializer::class)
data class EditElementDialog(val selectedElement: ElementDomain) : GenerateNavigationModule() {

    companion object
}
