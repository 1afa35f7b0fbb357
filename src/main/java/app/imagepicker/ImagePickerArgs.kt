/*
 * Reads the guidance flow arguments saved under "guidanceFlowArgs"; checkNotNull throws
 * IllegalStateException if they are absent.
 */
package app.imagepicker

import androidx.lifecycle.SavedStateHandle

import app.domain.models.GuidanceFlowArgs as ModelGuidanceFlowArgs

class ImagePickerArgs(savedStateHandle: SavedStateHandle) {
    val args: ModelGuidanceFlowArgs = checkNotNull(savedStateHandle.get<ModelGuidanceFlowArgs>("guidanceFlowArgs"))
}
