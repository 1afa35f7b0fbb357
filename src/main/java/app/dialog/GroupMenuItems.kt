/*
 * Supplies the composable body of one group menu entry, chosen by kind: 0 an info button, 1 a
 * reuse button with a prompt and copy icon, and any other value a delete button showing how many
 * generations the group holds. Each branch remembers a GroupMenuAction built from onCopy, onReuse,
 * group and a per-branch code. The action is rebuilt only when one of those inputs changes, and is
 * given to the button as its click handler. The three-argument constructor fixes kind to 2, so it
 * always yields the delete entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog

import ai.leonardo.leonardo.R
import app.dropdown.DropdownMenuItem
import ui.layout.TopAppBarScope
import app.generation5.Generation
import app.generation5.GenerationGroup
import app.core.util.MiscUtils
import androidx.compose.runtime.Composer
import runtime.ComposerImpl

/**
 * onCopy and onReuse are not called here; they are captured in the remembered GroupMenuAction.
 */
class GroupMenuItems(
    @JvmField val onCopy: Function0<Unit>,
    @JvmField val onReuse: Function1<Generation, Unit>,
    @JvmField val group: GenerationGroup,
    @JvmField val kind: Int,
) : Function3<TopAppBarScope, Composer, Int, Unit> {

    constructor(
        group: GenerationGroup,
        onCopy: Function0<Unit>,
        onReuse: Function1<Generation, Unit>,
    ) : this(onCopy, onReuse, group, 2)

    override fun invoke(p1: TopAppBarScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // shouldRun is false only when bits 0x11 of p3 are exactly 16. For example, 16
                // lets shouldExecute skip, while 0 or 17 give true.
                val shouldRun = (p3 and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(p3 and 1, shouldRun)) {
                    // The group is compared by instance and the callbacks with changed. A
                    // difference in any of the three rebuilds the action.
                    val changed = composer.changed(onCopy) or composer.changed(onReuse) or composer.changedInstance(group)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = GroupMenuAction(onCopy, onReuse, group, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    DropdownMenuItem.InfoButton(rememberedValue as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldRun = (p3 and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(p3 and 1, shouldRun)) {
                    // The prompt string is read on every run of this branch and passed to the
                    // reuse button as its label.
                    val prompt = MiscUtils.stringResource(composer, R.string.generate_group_menu_reuse_prompt)
                    val changed = composer.changed(onCopy) or composer.changed(onReuse) or composer.changedInstance(group)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = GroupMenuAction(onCopy, onReuse, group, 3)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    DropdownMenuItem.ReuseButton(prompt, R.drawable.ic_copy_03, rememberedValue as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val shouldRun = (p3 and 0x11) != 16
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(p3 and 1, shouldRun)) {
                    // The count is read on every run, so the delete button shows the current list
                    // size even when the remembered action is reused.
                    val size = group.generations.size
                    val changed = composer.changed(onCopy) or composer.changed(onReuse) or composer.changedInstance(group)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = GroupMenuAction(onCopy, onReuse, group, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    DropdownMenuItem.DeleteButton(size, rememberedValue as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
