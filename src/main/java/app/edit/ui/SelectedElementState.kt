/*
 * Reads the selected Element from saved state once, at construction. It throws
 * IllegalStateException when the element is absent.
 */
package app.edit.ui

import androidx.lifecycle.SavedStateHandle
import app.domain.models.ElementDomain as Element

class SelectedElementState(savedStateHandle: SavedStateHandle) {
    val selectedElement: Element

    init {
        // The element is a required navigation argument
        this.selectedElement = checkNotNull(savedStateHandle.get<Element>("selectedElement"))
    }
}
