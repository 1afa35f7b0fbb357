/*
 * Reads the selected element from saved state once, at construction; a missing key throws
 * IllegalStateException via error.
 */
package app.element.edit

import androidx.lifecycle.SavedStateHandle

import app.domain.models.ElementDomain

class SelectedElementState(savedStateHandle: SavedStateHandle) {

    val selectedElement: ElementDomain =
        savedStateHandle.get<ElementDomain>("selectedElement")
            ?: error("Required value was null.")

}
