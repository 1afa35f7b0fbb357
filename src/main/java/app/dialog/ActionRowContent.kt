/*
 * Content lambda for an action row: when the composer lets it run, it builds three click callbacks
 * from onEdit and onChange, stores each in a remembered slot so unchanged inputs reuse the same
 * instance, and passes them with kind and visible to ActionRow.Content. The three remember blocks
 * read slots in a fixed order, so they must stay unconditional and in this sequence, or one block
 * would read a callback stored by another. When the composer declines to run, the whole group is
 * skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dialog

import app.actions.ActionRow
import app.edit.ChainedDispatch
import ea.*
import androidx.compose.runtime.Composer

class ActionRowContent(
    @JvmField val kind: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val onEdit: () -> Unit,
    @JvmField val onChange: (Any?) -> Unit,
    @JvmField val label: String
) : Function3<l8.t_2, Composer, Int, Unit> {

    override fun invoke(receiver: l8.t_2, composer: Composer, flags: Int) {
        val composerImpl = composer as n9.s_2
        // The first argument is false only when flags masked with 0x11 equal exactly 16: flags
        // 0x10 gives false, while 0x11 or 0 gives true.
        if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val onEdit = this.onEdit
            val onChange = this.onChange
            val empty = Composer.Empty

            val changed = composerImpl.f(onEdit) or composerImpl.f(onChange)
            var callback = composerImpl.rememberedValue()
            if (changed || callback === empty) {
                callback = ScopedDispatch(onEdit, onChange, 0)
                composerImpl.updateRememberedValue(callback)
            }
            val firstAction = callback as () -> Unit

            val label = this.label
            val kind = this.kind
            // Unlike the other two blocks, this one also checks label and kind, so a new label
            // rebuilds only the middle callback.
            val changed5 = composerImpl.f(onEdit) or composerImpl.f(onChange) or
                composerImpl.f(label) or composerImpl.changed(kind)
            var callback5 = composerImpl.rememberedValue()
            if (changed5 || callback5 === empty) {
                callback5 = ChainedDispatch(onEdit, onChange, label, kind)
                composerImpl.updateRememberedValue(callback5)
            }
            val secondAction = callback5 as () -> Unit

            val changed3 = composerImpl.f(onEdit) or composerImpl.f(onChange)
            var callback3 = composerImpl.rememberedValue()
            if (changed3 || callback3 === empty) {
                callback3 = ScopedDispatch(onEdit, onChange, 1)
                composerImpl.updateRememberedValue(callback3)
            }
            val thirdAction = callback3 as () -> Unit

            ActionRow.Content(
                kind,
                visible,
                firstAction,
                secondAction,
                thirdAction,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
