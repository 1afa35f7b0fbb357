/*
 * Reads the selected element from saved state and throws IllegalStateException on construction if
 * the "selectedElement" key is absent.
 */
package app.editelement

import androidx.lifecycle.SavedStateHandle
import app.model4.ElementDomain

class SelectedElementState(
    savedStateHandle: SavedStateHandle
) {
    val selectedElement: ElementDomain = checkNotNull(
        savedStateHandle.get<ElementDomain>("selectedElement")
    )
}
