/*
 * Reads the guidance flow arguments from saved state once, when the object is built.
 */
package app.quasalor

import androidx.lifecycle.SavedStateHandle

class GuidanceFlowArgsHolder(savedStateHandle: SavedStateHandle) {
    val guidanceFlowArgs: app.model3.GuidanceFlowArgs

    init {
        // A missing entry throws IllegalStateException, so the key must be set before this holder
        // is created.
        val value = savedStateHandle.get<Any>("guidanceFlowArgs") ?: throw IllegalStateException("Required value was null.")
        this.guidanceFlowArgs = value as app.model3.GuidanceFlowArgs
    }
}
