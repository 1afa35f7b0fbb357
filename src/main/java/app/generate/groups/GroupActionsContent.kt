/*
 * Shows a group's action menu inside a bottom sheet by building three callbacks and passing them,
 * with the enabled and expanded flags, to GroupActionsMenu.Content. Each callback is kept in the
 * composer's remembered storage. It is rebuilt only when a value it closes over changes, so the
 * menu gets the same lambda objects from one recomposition to the next unless an input really
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.groups

import app.ui.components.CallbackLambda
import c9.BottomSheetScope
import ui.compose.GroupActionsMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class GroupActionsContent(
    val enabled: Boolean,
    val expanded: Boolean,
    val onDismiss: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val title: String
) : (BottomSheetScope, Composer, Int) -> Unit {
    override fun invoke(scope: BottomSheetScope, composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        // If this test fails, nothing is rebuilt and the else branch skips to the group end. For
        // example, changed equal to 16 makes the second argument false.
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val onDismiss = this.onDismiss
            val onSelect = this.onSelect
            val dismissChanged = composerImpl.changed(onDismiss) or composerImpl.changed(onSelect)
            // rememberedValue takes no key, so the three cached actions are told apart only by the
            // order of these reads. Reordering or inserting a read would hand back the wrong
            // stored callback.
            var dismissAction = composerImpl.rememberedValue()
            if (dismissChanged || dismissAction === Composer.Empty) {
                dismissAction = GroupMenuAction(0, onDismiss, onSelect)
                composerImpl.updateRememberedValue(dismissAction)
            }
            val title = this.title
            val enabled = this.enabled
            // The title action also closes over title and enabled, so it is the only one rebuilt
            // when either of those changes.
            val titleChanged = composerImpl.changed(onDismiss) or composerImpl.changed(onSelect) or
                composerImpl.changed(title) or composerImpl.changed(enabled)
            var titleAction = composerImpl.rememberedValue()
            if (titleChanged || titleAction === Composer.Empty) {
                titleAction = CallbackLambda(onDismiss, onSelect, title, enabled)
                composerImpl.updateRememberedValue(titleAction)
            }
            val selectChanged = composerImpl.changed(onDismiss) or composerImpl.changed(onSelect)
            var selectAction = composerImpl.rememberedValue()
            if (selectChanged || selectAction === Composer.Empty) {
                // Codes 0 and 1 pick different GroupMenuAction behaviours over the same two
                // callbacks.
                selectAction = GroupMenuAction(1, onDismiss, onSelect)
                composerImpl.updateRememberedValue(selectAction)
            }
            GroupActionsMenu.Content(enabled, expanded, dismissAction as () -> Unit, titleAction as () -> Unit, selectAction as () -> Unit, composer, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
