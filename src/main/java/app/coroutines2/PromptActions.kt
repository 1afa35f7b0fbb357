/*
 * Supplies the composable content of three group menu entries. Kind 0 is an info entry, kind 1 a
 * reuse-prompt entry with a copy icon, and any other kind a delete-all entry that shows the number
 * of generations. Each branch remembers a GroupMenuAction built from the two callbacks and the
 * group, rebuilds it only when those inputs change or the slot is empty, and hands it to the
 * matching DropdownMenuActions entry. The convenience constructor selects the delete-all entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import ai.leonardo.leonardo.R
import app.generation.ui.DropdownMenuActions
import app.generation2.GenerationGroup
import app.menu.MenuItemScope
import ea.*
import androidx.compose.runtime.Composer

class PromptActions(val onAction: () -> Unit, val onLongPress: (Any?) -> Unit, val group: GenerationGroup, val kind: Int) : (MenuItemScope, Composer, Int) -> Unit {

    constructor(group: GenerationGroup, onAction: () -> Unit, onLongPress: (Any?) -> Unit) : this(onAction, onLongPress, group, 2)

    override fun invoke(scope: MenuItemScope, composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Since 0x11 is 17, i = 16 masks to 16 and gives shouldRun false, leaving
                // shouldExecute to decide whether to skip. Both i = 0 and i = 17 give true.
                val shouldRun = (i and 0x11) != 16
                val skipMask = i and 1
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute(shouldRun, skipMask)) {
                    val onAction = this.onAction
                    val onLongPress = this.onLongPress
                    val group = this.group
                    // Kotlin's or evaluates every operand, so each check runs on every pass, even
                    // after an earlier one returns true.
                    val shouldExpand = composerImpl.f(onAction) or composerImpl.f(onLongPress) or composerImpl.changedInstance(group)
                    var rememberedDelete = composerImpl.rememberedValue()
                    if (shouldExpand || rememberedDelete === Composer.Empty) {
                        // Each branch passes a different GroupMenuAction kind: 1 here, 3 for reuse
                        // and 0 for delete-all.
                        rememberedDelete = GroupMenuAction(onAction, onLongPress, group, 1)
                        composerImpl.updateRememberedValue(rememberedDelete)
                    }
                    DropdownMenuActions.Info(rememberedDelete as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldRun = (i and 0x11) != 16
                val skipMask = i and 1
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute(shouldRun, skipMask)) {
                    // The label comes from the reuse-prompt string resource, read through ey.k_2.K
                    // with this composer.
                    val reusePromptLabel = ey.k_2.K(composer, R.string.generate_group_menu_reuse_prompt)
                    val onAction = this.onAction
                    val onLongPress = this.onLongPress
                    val group = this.group
                    val onReusePrompt = composerImpl.f(onAction) or composerImpl.f(onLongPress) or composerImpl.changedInstance(group)
                    var rememberedReuse = composerImpl.rememberedValue()
                    if (onReusePrompt || rememberedReuse === Composer.Empty) {
                        rememberedReuse = GroupMenuAction(onAction, onLongPress, group, 3)
                        composerImpl.updateRememberedValue(rememberedReuse)
                    }
                    DropdownMenuActions.Reuse(reusePromptLabel, R.drawable.ic_copy_03, rememberedReuse as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val shouldRun = (i and 0x11) != 16
                val skipMask = i and 1
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute(shouldRun, skipMask)) {
                    val group = this.group
                    // The entry receives the number of generations already present, for example 3
                    // for a group holding three, not details.count.
                    val generationCount = group.generations.size
                    val onAction = this.onAction
                    val onLongPress = this.onLongPress
                    val shouldExpand = composerImpl.f(onAction) or composerImpl.f(onLongPress) or composerImpl.changedInstance(group)
                    var rememberedDelete = composerImpl.rememberedValue()
                    if (shouldExpand || rememberedDelete === Composer.Empty) {
                        rememberedDelete = GroupMenuAction(onAction, onLongPress, group, 0)
                        composerImpl.updateRememberedValue(rememberedDelete)
                    }
                    DropdownMenuActions.DeleteAll(generationCount, rememberedDelete as () -> Unit, composer, 0)
                } else {
                    // When skipped, the earlier output of this group stays as it was.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
