/*
 * Pulls GuidanceFlowArgs from saved state on construction; a missing entry throws
 * IllegalStateException at once.
 */
package app.imagepicker

import androidx.lifecycle.SavedStateHandle

import app.domain.models.GuidanceFlowArgs

class GuidanceArgs(savedStateHandle: SavedStateHandle) {
    val args: GuidanceFlowArgs = savedStateHandle["guidanceFlowArgs"] ?: error("Required value was null.")
}
