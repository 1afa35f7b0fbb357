/*
 * Draws one grid cell of a generation group for the index i that the grid passes. If the group
 * already has a generation at i, it shows a GridGenerationItem, marked selected when the group id
 * equals selectedKey. If not and the group is still Pending, it shows a loading placeholder sized
 * by the group's aspect ratio; otherwise it emits an empty group. Click and select callbacks are
 * remembered and rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import app.common.CallbackLambda
import app.generation.actions.GenerationAction
import app.generation.ui.GenerationLoadingItem
import app.generation.ui.GridGenerationItem
import app.generation2.GenerationGroup
import app.generation2.Pending
import app.ui3.UiHelpers
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class PromptItem(val group: GenerationGroup, val selectedKey: String?, val itemSpacing: Float, val onSelect: (Any?) -> Unit) : (y8.i_2, Int, Composer, Int) -> Unit {
    override fun invoke(scope: y8.i_2, i: Int, composer: Composer, i2: Int) {
        var changed: Int
        // Change bits are computed here only when the caller left them unset: the scope adds 4 or
        // 2, and the index adds 32 or 16.
        if ((i2 and 6) == 0) {
            changed = (if ((composer as x9.g0_2).changed(scope)) 4 else 2) or i2
        } else {
            changed = i2
        }
        if ((i2 and 0x30) == 0) {
            changed = changed or if ((composer as x9.g0_2).changed(i)) 32 else 16
        }
        // With i2 = 128 and neither scope nor index changed, the mask gives 146, so shouldRun is
        // false. With i2 = 0 it gives 18, so shouldRun is true.
        val shouldRun = (changed and 0x93) != 146
        val skipMask = changed and 1
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldRun, skipMask)) {
            val group = this.group
            val generations = group.generations
            val details = group.details
            // getOrNull sends indices past the finished generations to the pending or empty branch
            // instead of throwing.
            val generation = generations.getOrNull(i)
            val modifierCompanion = Modifier
            val spacing = itemSpacing
            if (generation != null) {
                // Each branch opens a replace group with its own key, so switching between
                // generation, loading and empty content replaces what was there.
                composerImpl.startReplaceGroup(1962040479)
                val isSelected = details.id == selectedKey
                val itemModifier = y8.i_2.a(scope, modifierCompanion)
                val cardSpacingPx = UiHelpers.dpToPx(spacing, composer)
                val cardModifier = Modifier.sentryTag("<anonymous>").then(itemModifier)
                val onSelect = this.onSelect
                // The click action captures the generation, so it is rebuilt when the generation
                // instance changes. The select callback below depends only on onSelect.
                val shouldUpdateClick = composerImpl.f(onSelect) or composerImpl.changedInstance(generation)
                var rememberedClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (shouldUpdateClick || rememberedClick === empty) {
                    rememberedClick = GenerationAction(onSelect, generation, 1)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                val shouldUpdateSelect = composerImpl.f(onSelect)
                var rememberedSelect = composerImpl.rememberedValue()
                if (shouldUpdateSelect || rememberedSelect === empty) {
                    rememberedSelect = CallbackLambda(28, onSelect)
                    composerImpl.updateRememberedValue(rememberedSelect)
                }
                GridGenerationItem(generation, cardSpacingPx, cardModifier, isSelected, false, onClick, rememberedSelect as (Any?) -> Unit, composer, 0, 16)
                composerImpl.endReplaceGroup()
            } else if (details.status == Pending) {
                composerImpl.startReplaceGroup(1962748178)
                GenerationLoadingItem(Modifier.sentryTag("<anonymous>").then(y8.i_2.a(scope, modifierCompanion)), details.aspectRatio(), spacing, composer, 384)
                composerImpl.endReplaceGroup()
            } else {
                // With neither a generation nor Pending, an empty group keeps the group structure
                // without drawing anything.
                composerImpl.startReplaceGroup(1963046088)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
