/*
 * Draws one entry of a group's bottom sheet menu, and kind chooses which entry. Kind 0 gives a
 * plain item, kind 1 an icon item labelled from a string resource, and any other value an item
 * showing how many generations the group holds. Every branch caches a GroupItemAction built from
 * the two callbacks and the group, each with its own action code. The action is rebuilt only when
 * a callback or the group instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.groups

import ai.leonardo.leonardo.R
import c9.BottomSheetScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.generation3.GenerationGroup
import app.generation.ui.GroupMenuEntries
import app.blueprints.ScriptUtils

// One class backs several menu entries, selected by kind.
class GroupMenuItems(
    val onAction: () -> Unit,
    val onItemSelect: (Any?) -> Unit,
    val group: GenerationGroup,
    val kind: Int
) : (BottomSheetScope, Composer, Int) -> Unit {

    /**
     * Fixing kind at 2 means this constructor always reaches the else branch, so it always
     * produces the generation count entry.
     */
    constructor(group: GenerationGroup, onAction: () -> Unit, onItemSelect: (Any?) -> Unit) : this(onAction, onItemSelect, group, 2)

    override fun invoke(scope: BottomSheetScope, composer: Composer, changed: Int): Unit {
        val onItemSelect = this.onItemSelect
        val onAction = this.onAction
        val group = this.group
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Each branch runs this test on its own. When it fails, the branch skips to the
                // group end and keeps the action it already stored.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The callbacks are compared with changed and the group with changedInstance.
                    // A different group object therefore rebuilds the action even if its contents
                    // match.
                    val inputsChanged = composerImpl.changed(onAction) or composerImpl.changed(onItemSelect) or composerImpl.changedInstance(group)
                    var action = composerImpl.rememberedValue()
                    if (inputsChanged || action === Composer.Empty) {
                        // Entry kind and action code differ on purpose: kind 0 uses code 1, kind 1
                        // uses code 3, and the count entry uses code 0. Changing one pairing
                        // leaves the others as they are.
                        action = GroupItemAction(onAction, onItemSelect, group, 1)
                        composerImpl.updateRememberedValue(action)
                    }
                    GroupMenuEntries.PlainItem(action as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label is looked up on every pass through this branch, before the cached
                    // action is read.
                    val text = ScriptUtils.getStringRes(composer, R.string.generate_group_menu_reuse_prompt)
                    val inputsChanged = composerImpl.changed(onAction) or composerImpl.changed(onItemSelect) or composerImpl.changedInstance(group)
                    var action = composerImpl.rememberedValue()
                    if (inputsChanged || action === Composer.Empty) {
                        action = GroupItemAction(onAction, onItemSelect, group, 3)
                        composerImpl.updateRememberedValue(action)
                    }
                    GroupMenuEntries.IconItem(text, R.drawable.ic_copy_03, action as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The count is read from the group on every pass, and an empty group passes 0
                    // straight to CountItem. The action is still cached only against the callbacks
                    // and the group instance, not against this size.
                    val size = group.generations.size
                    val inputsChanged = composerImpl.changed(onAction) or composerImpl.changed(onItemSelect) or composerImpl.changedInstance(group)
                    var action = composerImpl.rememberedValue()
                    if (inputsChanged || action === Composer.Empty) {
                        action = GroupItemAction(onAction, onItemSelect, group, 0)
                        composerImpl.updateRememberedValue(action)
                    }
                    GroupMenuEntries.CountItem(size, action as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
