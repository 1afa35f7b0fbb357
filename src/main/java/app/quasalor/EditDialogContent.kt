/*
 * Bottom-sheet content that renders the edit dialog body from the captured content, callbacks and
 * picker and source state. On each call it works out whether the padding changed and then either
 * draws QuasaLorContent.ScreenBody with that padding or skips and keeps its previous output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.quasalor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.imagesource.PickerState
import app.video.picker.SourceViewState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues

class EditDialogContent(
    val content: QuasaLorState,
    val onConfirm: (Any?) -> Unit,
    val pickerState: PickerState,
    val sourceViewState: SourceViewState,
    val isEnabled: Boolean,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, padding: Any?, composer: Any?, changed: Any?): Any? {
        scope as ColumnScope
        val paddingValues = padding as PaddingValues
        val currentComposer = composer as Composer
        var dirty = changed as Int
        // When neither bit of 48 is set, the padding's status is unknown, so it is compared: 32 is
        // recorded if it changed and 16 if it did not.
        if ((dirty and 48) == 0) {
            dirty = dirty or if ((currentComposer as ComposerImpl).changed(paddingValues)) 32 else 16
        }
        // The body is skipped only when the masked bits equal exactly 144, meaning 16 (padding
        // unchanged) and 128 are set and bit 1 is clear.
        val shouldCompose = (dirty and 145) != 144
        val composerImpl = currentComposer as ComposerImpl
        if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
            // Shifting left by 21 moves the padding bits 16 and 32 into mask 234881024 (for
            // example 32 becomes 67108864), the slot ScreenBody's flags use for its ninth
            // argument, paddingValues; 384 sets bits 7 and 8, the slot of the constant true.
            ScreenBody(this.content, this.onConfirm, true, this.pickerState, this.sourceViewState, this.isEnabled, this.onCancel, this.onDismiss, paddingValues, currentComposer, ((dirty shl 21) and 234881024) or 384, 0)
        } else {
            // Skipping leaves the group's earlier output in place instead of recomposing
            // ScreenBody.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
