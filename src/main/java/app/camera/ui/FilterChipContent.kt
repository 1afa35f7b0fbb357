/*
 * Draws one option as a filter chip inside a composable slot that receives a modifier, the
 * composer and change flags. The enabled and lock state come from chipState, and selection is a
 * Long comparison of index against selectedIndex. The click handler is a remembered
 * IndexedCallback around onSelect. When the flags allow it, the chip body is skipped.
 */
package app.camera.ui

import app.fieldconfig.DefaultEnumOption
import app.ui.callbacks.IndexedCallback
import app.ui.components.filterChip
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerImpl
import app.ui.compose.SlotMarker
import app.ui.lambda.composableLambda
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

/** Draws the chip for one option, selected when [index] equals [selectedIndex]. */
class FilterChipContent(
    val chipState: DefaultEnumOption,
    val index: Int,
    val selectedIndex: Long,
    val onSelect: (Int) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val chipModifier = first as Modifier
        val composer = second as Composer
        var changed = third as Int
        // With bits 2 and 4 both clear, the modifier's change status is unknown, so the composer
        // is asked: 4 if it changed, 2 if not. For example, changed 0 with an equal modifier
        // becomes 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(chipModifier)) 4 else 2
        }
        // Skipping is possible only when the masked bits are exactly 18 (16 and 2 set, 1 clear).
        // With changed 2 the masked value is 2, so the chip renders.
        val shouldRender = (changed and 0x13) != 18
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
            val chipState = this.chipState
            val enabled = chipState.enabled
            val unlocked = !chipState.locked
            val index = this.index
            val selected = index.toLong() == selectedIndex
            val modifier = Modifier.sentryTag("<anonymous>").then(chipModifier)
            val onSelect = this.onSelect
            val invalid = composerImpl.changed(onSelect) or composerImpl.changedInt(index)
            // Reuse the remembered click handler unless the callback or index changed.
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === SlotMarker.Empty) {
                onClick = IndexedCallback(index, 2, onSelect)
                composerImpl.updateRememberedValue(onClick)
            }
            filterChip(
                enabled,
                modifier,
                false,
                unlocked,
                null,
                null,
                selected,
                onClick as () -> Unit,
                composableLambda(462496960, ButtonLabelLambda(chipState, 1), composer),
                composer,
                ((changed shl 3) and 0x70) or 0x6000000,
                52,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
