/*
 * Supplies two drawing bodies picked by mode, each reading state, the value argument and the
 * composer that invoke receives. Mode 0 treats state as Content and valueArg as padding, and hands
 * both to EditElementContentView with onAction and true. Any other mode treats state as
 * ModeContentState and valueArg as a ContentMode, then draws the primary or secondary content for
 * that mode's ordinal. A state of the wrong type for the mode throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.edit.ui

import composeutil.WhenBranches
import contentmode.ContentMode
import modecontent.ModeContentKt
import modecontent.ModeContentState
import state.ScreenState
import ea.*
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/**
 * Mode 0 draws the edit dialog content, any other mode switches the content on the animated mode.
 */
class EditDialogComposable(val state: ScreenState, val onAction: (Any?) -> Unit, val mode: Int) : ux.h_2 {

    override fun invoke(scope: Any?, valueArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val content = state as Content
                val paddingValues = valueArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // If bits 4 and 5 are unset, 32 or 16 is added depending on f for the padding;
                // with changed 128 and f false, changed becomes 144, masks to 144, and drawing is
                // skipped.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if ((composer as ea.j0_2).f(paddingValues)) 32 else 16)
                }
                val shouldRun = (changed and 0x91) != 144
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // For changed 32 the flags become (2048 and 0x1c00) or 0x180, which is 0x980,
                    // moving the padding bits six places up for the callee.
                    EditElementContent.EditElementContentView(
                        content, onAction, true, paddingValues, composer, ((changed shl 6) and 0x1c00) or 0x180, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modeState = state as ModeContentState
                val contentMode = valueArg as ContentMode
                val composer = composerArg as Composer
                val callback = onAction
                // Any ordinal other than 0 or 1 reaches WhenBranches.unmatched and throws.
                when (contentMode.ordinal) {
                    0 -> {
                        val composerImpl = composer as ea.j0_2
                        composerImpl.startReplaceGroup(-896482579)
                        ModeContentKt.PrimaryModeContent(modeState, callback, composer, 0)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        val composerImpl = composer as ea.j0_2
                        composerImpl.startReplaceGroup(-896480145)
                        ModeContentKt.SecondaryModeContent(modeState, callback, composer, 0)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw WhenBranches.unmatched(composer as ea.j0_2, -896484281, false)
                }
                return Unit
            }
        }
    }
}
