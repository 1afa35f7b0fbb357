/*
 * One continuation type serves three callbacks, chosen by kind. Kind 0 stores an emitted preset
 * list and restores presets. Kind 1 applies a chosen category to the image store, and any other
 * kind applies it to the video store; either path then regenerates.
 */
package app.dispatch4

import app.editor.model.ImageGenerationStoreState
import app.editor.model.SetSelectedPresetCategory
import app.editor.action.CaldaZaStoreState
import app.format.PresetCategory

/**
 * Handles an emitted preset list, or applies a selected preset category to the image or video store.
 */
internal class SelectionLoadContinuation(
    private val kind: Int,
    private val owner: PresetSelectionViewModel,
) : CompletionHandlerBase {
    public override suspend fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val list = argument as List<PresetItem>
                this.owner.items = list
                // presets is filled only while it is still null, so later emissions replace items
                // but leave the first list in presets.
                if (owner.presets == null) {
                    owner.presets = list
                }
                // Runs after both fields are assigned, so the restore sees the new list.
                this.owner.restorePresets()
                return Unit
            }

            1 -> {
                val holder = this.owner.imageGenStateHolder
                // The reducer's value is cast to the image state, and the cast throws
                // ClassCastException if the reducer returns another type.
                val state = holder.store.handle(
                    holder.value,
                    SetSelectedPresetCategory((argument as PresetCategory)),
                ).value as ImageGenerationStoreState
                holder.storeBind(state)
                // Null is passed where the sync path supplies the full category list.
                this.owner.generateImage(state, null)
                return Unit
            }

            else -> {
                // Every kind other than 0 and 1 lands here; this path reduces with
                // owner.videoStore rather than through the holder.
                val holder = this.owner.caldaZaStateHolder
                val state = this.owner.videoStore.handle(
                    holder.value,
                    app.editor.action.SetSelectedPresetCategory((argument as PresetCategory)),
                ).value as CaldaZaStoreState
                // The new state is bound before generateVideo runs, so generation and observers
                // work from the same state.
                holder.storeBind(state)
                this.owner.generateVideo(state, null, null)
                return Unit
            }
        }
    }
}
