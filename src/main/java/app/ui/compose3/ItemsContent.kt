/*
 * Renders one cell of a lazy list of generations. It takes an item scope, an index into
 * generations, the composer and change flags, decides whether the cell must recompose, then
 * branches on that generation's status. Only a PendingAwareOption status draws a
 * GridGenerationItem. Its selection is true when any blueprint item references
 * content.referenceId, and its click and long-click handlers are kept across recompositions.
 * Queued, LazyDefaultOption and ColorToken statuses emit an empty group, and any other status
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import filter.BlueprintExecution2
import app.generation.ui.GridGenerationItem
import app.ui5.ColorToken
import app.generation2.Generation
import app.generation2.LazyDefaultOption
import app.generation2.PendingAwareOption
import app.generation2.QueuedOption
import app.ui.compose3.ActionTask
import app.ui.sizing.SizeHelpers
import app.config.ExpressionHelpers
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ItemsContent(
    val generations: ArrayList<Generation>,
    val blueprint: BlueprintExecution2,
    val itemSize: Float,
    val onAction: (Any?) -> Unit,
    val content: ContentState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as a9.l_2
        val index = p2 as Int
        val composer = p3 as Composer
        val changed = p4 as Int
        // When the caller left the scope bits (mask 6) unset, the scope check sets 4 (changed) or
        // 2 (same). Caller-supplied bits are kept as given.
        var bits = if ((changed and 6) == 0) {
            (if ((composer as x9.g0_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits use mask 0x30: 32 when the index differs from the previous composition, 16
        // when it is the same.
        if ((changed and 0x30) == 0) {
            bits = bits or if ((composer as x9.g0_2).changed(index)) 32 else 16
        }
        // Work is skipped only when the masked bits equal 146 (128 + 16 + 2), meaning an unchanged
        // scope and index with bit 128 set. For example, bits 0x92 skip, while 0x94 (scope
        // changed) gives 0x90 and runs.
        val shouldRun = (bits and 0x93) != 146
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldRun, bits and 1)) {
            val value = generations[index]
            val status = value.info.status
            // Each status branch opens a replace group under its own key, so a status change
            // between compositions replaces the group instead of reusing slots from another
            // branch.
            if (status == PendingAwareOption) {
                composerImpl.startReplaceGroup(-1918756458)
                val isSelected = blueprint.items.any { it.reference.id == content.referenceId }
                val itemModifier = a9.l_2.a(scope, Modifier)
                val size = SizeHelpers.resolveSize(itemSize, composer)
                val placements = Modifier.sentryTag("<anonymous>").then(itemModifier)
                val action = onAction
                // The click handler is rebuilt when the checks on the action or the generation
                // instance report a change, or on first composition while the slot still holds
                // Composer.Empty. The long-click handler depends on the action alone.
                val clickChanged = composerImpl.f(action) or composerImpl.changedInstance(value)
                var onClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (clickChanged || onClick === empty) {
                    onClick = GenerationCallback(action, value, 0)
                    composerImpl.updateRememberedValue(onClick)
                }
                val longClickChanged = composerImpl.f(action)
                var onLongClick = composerImpl.rememberedValue()
                if (longClickChanged || onLongClick === empty) {
                    onLongClick = ActionTask(12, action)
                    composerImpl.updateRememberedValue(onLongClick)
                }
                GridGenerationItem(
                    value,
                    size,
                    placements,
                    isSelected,
                    false,
                    onClick as () -> Unit,
                    onLongClick as (Any?) -> Unit,
                    composer,
                    0,
                    16,
                )
                composerImpl.endReplaceGroup()
            } else if (status != QueuedOption && status !is LazyDefaultOption) {
                if (status != ColorToken) {
                    // A status outside the four handled ones stops composition of this cell with
                    // the thrown error.
                    throw ExpressionHelpers.noWhenBranch(composerImpl, 1739216467, false)
                }
                composerImpl.startReplaceGroup(-1917637141)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1917824381)
                composerImpl.endReplaceGroup()
            }
        } else {
            // Skipping leaves the previously emitted cell content in place.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
