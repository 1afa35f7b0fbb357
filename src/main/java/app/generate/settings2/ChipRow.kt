/*
 * Draws one chip in a row of chips. It is selected when its index equals selectedChip, and enabled
 * unless the chip state is disabled. The click action is cached and rebuilt only when the callback
 * or the index changes, and the chip body is supplied by ChipContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.settings2

import app.ui.components.ChipComponents
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.dimensions.ChipState
import app.ui.interaction.IndexAction
import io.sentry.compose.SentryModifier.sentryTag
import oa.k_2
import androidx.compose.ui.Modifier

class ChipRow(val chipState: ChipState, val chipIndex: Int, val selectedChip: Long, val onChipSelected: (Any?) -> Unit) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(chipModifier: Modifier, composer: Composer, changed: Int): Unit {
        var dirty = changed
        // A changed modifier sets 4 and an unchanged one sets 2. The chip call later shifts these
        // left by three, to 32 or 16.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(chipModifier)) 4 else 2
        }
        val composerImpl = composer as ComposerImpl
        // Worked example: changed 16 with an unchanged modifier becomes 18, and 18 and 0x13 is 18,
        // so the second argument is false.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val chipState = this.chipState
            val highlighted = chipState.highlighted
            val enabled = !chipState.disabled
            val chipIndex = this.chipIndex
            // The index is widened to Long before comparing, so index 3 matches a selectedChip of
            // 3L.
            val selected = chipIndex.toLong() == selectedChip
            val modifier = Modifier.sentryTag("<anonymous>").then(chipModifier)
            val onChipSelected = this.onChipSelected
            val inputsChanged = composerImpl.changed(onChipSelected) or composerImpl.changed(chipIndex)
            var clickAction = composerImpl.rememberedValue()
            if (inputsChanged || clickAction === Composer.Empty) {
                // The action captures the index and code 2 along with the callback, which is why
                // both are checked above.
                clickAction = IndexAction(chipIndex, 2, onChipSelected)
                composerImpl.updateRememberedValue(clickAction)
            }
            // The modifier's change bits are shifted into the chip's modifier slot.
            ChipComponents.Chip(highlighted, modifier, false, enabled, null, null, selected, clickAction as () -> Unit,
                k_2.d(462496960, ChipContent(chipState, 1), composer), composer,
                ((dirty shl 3) and 0x70) or 0x6000000, 52)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
