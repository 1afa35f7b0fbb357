/*
 * Draws one cell in a grid of a group's generations, chosen by index. The cell shows a generation
 * when one is found for that index. If none is found it shows a placeholder while the group is
 * pending, and nothing otherwise. A shown generation gets two cached callbacks: a click action
 * tied to that generation, and a secondary action that depends only on onSelect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import f9.h_2
import app.blueprint4.GenerationClickAction
import app.generation3.Generation
import app.generation3.GenerationGroup
import app.generation3.GroupStatus
import io.sentry.compose.SentryModifier.sentryTag
import app.core2.scaledSize
import androidx.compose.ui.Modifier
import app.generation.ui.GenerationPlaceholder
import app.generation.ui.GridGenerationItem
import app.generation.ui2.CallbackAction

class GroupListItem(val group: GenerationGroup, val selectedId: String, val spacing: Float, val onSelect: (Any?) -> Unit) : (h_2, Int, Composer, Int) -> Unit {
    override fun invoke(scope: h_2, index: Int, composer: Composer, changed: Int): Unit {
        // Compose change bits for the scope and index parameters
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(index)) 32 else 16
        }
        val composerImpl = composer as ComposerImpl
        // Worked example: changed 0x80 with scope and index unchanged gives dirty 0x80 | 2 | 16 =
        // 0x92 = 146, so the second argument is false. Changed 0 gives 18, so it is true.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val group = this.group
            val generations = group.generations
            val details = group.details
            val generation = gx.n_2.p0(index, generations) as Generation?
            val spacing = this.spacing
            // If no generation is found for this index, control falls to the pending check below.
            if (generation != null) {
                composerImpl.startReplaceGroup(1962040479)
                // This compares the group's details id, not the generation's id, so every cell of
                // one group gets the same selected flag.
                val selected = details.id == this.selectedId
                val itemModifier = h_2.a(scope, Modifier)
                val itemSize = scaledSize(spacing, composer)
                val taggedModifier = Modifier.sentryTag("<anonymous>").then(itemModifier)
                val onSelect = this.onSelect
                // The click action is rebuilt when onSelect or the generation instance changes.
                // The secondary action below is rebuilt only when onSelect changes.
                val clickChanged = composerImpl.changed(onSelect) or composerImpl.changedInstance(generation)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === Composer.Empty) {
                    clickAction = GenerationClickAction(onSelect, generation, 1)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val selectChanged = composerImpl.changed(onSelect)
                var secondaryAction = composerImpl.rememberedValue()
                if (selectChanged || secondaryAction === Composer.Empty) {
                    secondaryAction = CallbackAction(10, onSelect)
                    composerImpl.updateRememberedValue(secondaryAction)
                }
                GridGenerationItem(generation, itemSize, taggedModifier, selected, false, clickAction as () -> Unit, secondaryAction as (Any?) -> Unit, composer, 0, 16)
                composerImpl.endReplaceGroup()
            } else if (details.status == GroupStatus.Pending) {
                composerImpl.startReplaceGroup(1962748178)
                // The placeholder count comes from details, not from the index, so each pending
                // cell receives the same count.
                GenerationPlaceholder(Modifier.sentryTag("<anonymous>").then(h_2.a(scope, Modifier)), details.placeholderCount(), spacing, composer, 384)
                composerImpl.endReplaceGroup()
            } else {
                // Neither a generation nor a pending status: the cell draws nothing.
                composerImpl.startReplaceGroup(1963046088)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
