/*
 * Exposes the guidance flow arguments stored under one saved-state key.
 */
package app.imagepicker

import androidx.lifecycle.SavedStateHandle

import app.model3.GuidanceFlowArgs

/**
 * Reads the guidance flow arguments from the saved state.
 */
class GuidanceArgsHolder(savedStateHandle: SavedStateHandle) {
    /**
     * Read once at construction, and error() throws IllegalStateException when the entry is
     * missing, so no holder exists without arguments.
     */
    val args: GuidanceFlowArgs = savedStateHandle.get<GuidanceFlowArgs>("guidanceFlowArgs")
        ?: error("Required value was null.")
}
