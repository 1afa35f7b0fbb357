/*
 * Renders one cell of a generation grid, where the index received from the list picks a
 * generation. Only completed generations draw a grid item; pending, future and failed ones emit
 * empty keyed groups. The changed bitmask merges comparisons of the item scope and the index
 * before the run-or-skip decision. For completed items, two callbacks are kept in remembered slots
 * and rebuilt only when their inputs change. The item is flagged when any image group of the
 * execution group belongs to the content's newest generation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint4

import app.blueprint.BlueprintExecutionGroup
import app.blueprint.ComposeOutlines
import app.bridge.ScrollSpecs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.FutureStatus
import app.generation3.Generation
import app.generation3.Pending
import app.ui.components.ValueWrapper
import app.ui.components.ModifierCompanion
import app.generation.ui.GenerationComposablesKt
import app.core2.SharedComposablesKt
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class GenerationItemLambda(
    val generations: ArrayList<Generation>,
    val group: BlueprintExecutionGroup,
    val itemWidth: Float,
    val onSelect: Function1<Generation, Unit>,
    val content: GenerationsContent,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as ScrollSpecs
        val index = p2 as Int
        val composer = p3 as Composer
        val changedArg = p4 as Int
        var changed =
            if ((changedArg and 6) == 0) {
                (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changedArg
            } else {
                changedArg
            }
        // Bits 4 and 5 describe index: 32 if it changed, 16 if it did not.
        if ((changedArg and 0x30) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(index)) 32 else 16
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set; for example, an unchanged scope (2),
        // an unchanged index (16) and bit 7 (128) add up to 146.
        val shouldRun = (changed and 0x93) != 146
        val lowBit = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(lowBit, shouldRun)) {
            // index must lie within generations, or the list lookup throws.
            val generation = generations[index]
            val status = generation.details.status
            if (status == Complete) {
                composerImpl.startReplaceGroup(-1918756458)
                // Highlight the item when one of the group's images belongs to the newest generation
                val isNewest = group.generationGroups.any { it.generation.id == content.newestGenerationId }
                val itemModifier = ScrollSpecs.applyScrollSpecs(itemScope, ModifierCompanion.INSTANCE)
                val thumbnailSize = SharedComposablesKt.toPx(itemWidth, composer)
                val taggedModifier = Modifier.sentryTag("<anonymous>").chain(itemModifier)
                val onSelect = this.onSelect
                val selectChanged = composerImpl.changed(onSelect) or composerImpl.changedInstance(generation)
                // Remembered slots are read in a fixed order, so this click action must stay
                // before the secondary action. It is rebuilt when onSelect or the generation
                // changes, or when the slot is still empty.
                var clickAction = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (selectChanged || clickAction === empty) {
                    clickAction = GenerationActionLambda(onSelect, generation, 0)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as Function0<Unit>
                val onSelectChanged = composerImpl.changed(onSelect)
                var secondaryAction = composerImpl.rememberedValue()
                // The second callback depends only on onSelect, so a different generation at this
                // index still reuses it.
                if (onSelectChanged || secondaryAction === empty) {
                    secondaryAction = ValueWrapper(23, onSelect)
                    composerImpl.updateRememberedValue(secondaryAction)
                }
                GenerationComposablesKt.GridGenerationItem(
                    generation,
                    thumbnailSize,
                    taggedModifier,
                    isNewest,
                    false,
                    onClick,
                    secondaryAction as Function1<Generation, Unit>,
                    composer,
                    0,
                    16,
                )
                composerImpl.end(false)
            } else if (status == Pending || status is FutureStatus) {
                composerImpl.startReplaceGroup(-1917824381)
                composerImpl.end(false)
            } else if (status == Failed) {
                composerImpl.startReplaceGroup(-1917637141)
                composerImpl.end(false)
            } else {
                // Any other status is an error, and the thrown failure is built from the composer
                // and this group key.
                throw ComposeOutlines.replaceGroupFailure(composerImpl, 1739216467, false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
