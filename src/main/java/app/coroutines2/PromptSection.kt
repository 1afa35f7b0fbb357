/*
 * Composes a prompt section bar for a menu. It remembers three callbacks built from the dismiss
 * and confirm lambdas, the title and the divider flag. It passes them, with showDivider and
 * isExpanded, to PromptSectionBar.Content. When shouldExecute returns false, the whole body is
 * skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import app.generation.actions.ConfirmAction
import app.generation.menu.PromptSectionBar
import app.menu.MenuItemScope
import ea.*
import androidx.compose.runtime.Composer

class PromptSection(val showDivider: Boolean, val isExpanded: Boolean, val onDismiss: () -> Unit, val onConfirm: (Any?) -> Unit, val title: String?) : (MenuItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: MenuItemScope, composer: Composer, i: Int) {
        // Here i = 16 yields shouldRun false, and any other masked value yields true.
        val shouldRun = (i and 0x11) != 16
        val skipMask = i and 1
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldRun, skipMask)) {
            val dismiss = onDismiss
            val confirm = onConfirm
            val shouldExpand = composerImpl.f(dismiss) or composerImpl.f(confirm)
            var rememberedDelete = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new callback is built when dismiss or confirm changes by f, or when L() returns
            // the marker Composer.Empty. It is then passed to h0.
            if (shouldExpand || rememberedDelete === empty) {
                rememberedDelete = SectionCallback(0, dismiss, confirm)
                composerImpl.updateRememberedValue(rememberedDelete)
            }
            val onDelete = rememberedDelete as () -> Unit
            val title = this.title
            val showDivider = this.showDivider
            // ConfirmAction also captures title and showDivider, so it is the only callback
            // rebuilt when those change.
            val shouldEnable = composerImpl.f(dismiss) or composerImpl.f(confirm) or composerImpl.f(title) or composerImpl.changed(showDivider)
            // The three remembered slots are read in a fixed order on every pass, and remembered
            // values are matched by position. Adding or reordering one would change which stored
            // value each read returns.
            var rememberedConfirm = composerImpl.rememberedValue()
            if (shouldEnable || rememberedConfirm === empty) {
                rememberedConfirm = ConfirmAction(dismiss, confirm, title, showDivider)
                composerImpl.updateRememberedValue(rememberedConfirm)
            }
            val onConfirmAction = rememberedConfirm as () -> Unit
            val shouldRefresh = composerImpl.f(dismiss) or composerImpl.f(confirm)
            var rememberedSecondary = composerImpl.rememberedValue()
            if (shouldRefresh || rememberedSecondary === empty) {
                // This differs from the first SectionCallback only in the kind it passes.
                rememberedSecondary = SectionCallback(1, dismiss, confirm)
                composerImpl.updateRememberedValue(rememberedSecondary)
            }
            val onSecondary = rememberedSecondary as () -> Unit
            // isExpanded is in no remember check and is passed straight through on each pass.
            PromptSectionBar.Content(showDivider, isExpanded, onDelete, onConfirmAction, onSecondary, composer, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
