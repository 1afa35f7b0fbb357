/*
 * Reads the flow arguments from saved state; construction throws IllegalStateException when they
 * are absent.
 */
package app.guidance.tile

import androidx.lifecycle.SavedStateHandle
import app.domain.models.GuidanceFlowArgs

class NavArgs(savedStateHandle: SavedStateHandle) {
    val args: GuidanceFlowArgs = checkNotNull(savedStateHandle.get<GuidanceFlowArgs>("guidanceFlowArgs"))
}
