/*
 * Draws the "none" tile of a style picker, using the current group's icon and a fixed label. The
 * tile is selected exactly when the selection has no styleId. Its click action is cached and
 * rebuilt only when onSelect changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.settings2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import f9.h_2
import io.sentry.compose.SentryModifier.sentryTag
import app.compose.dispatch.StyleIconTile
import app.generation.ui2.StyleSelection
import app.blueprints.ScriptUtils
import androidx.compose.ui.Modifier

class StyleNoneItem(val option: StyleSelection, val selectedIndex: Int, val onSelect: (Any?) -> Unit) : (h_2, Composer, Int) -> Unit {
    override fun invoke(scope: h_2, composer: Composer, changed: Int): Unit {
        // Selected stays false unless styleId is null. On the skip path it is never read.
        var selected = false
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val option = this.option
            val iconRes = styleGroupIcon(option.group)
            val label = ScriptUtils.getStringRes(composer, R.string.video_gen_style_group_none)
            if (option.styleId == null) {
                selected = true
            }
            val modifier = Modifier.sentryTag("<anonymous>")
            val onSelect = this.onSelect
            val selectChanged = composerImpl.changed(onSelect)
            var selectAction = composerImpl.rememberedValue()
            if (selectChanged || selectAction === Composer.Empty) {
                // The action captures only code 2 and onSelect, not option. That is why onSelect
                // is the only input checked above.
                selectAction = StyleSelectAction(2, onSelect)
                composerImpl.updateRememberedValue(selectAction)
            }
            // Selected index is passed through unchanged next to the tile's own selected flag.
            StyleIconTile(iconRes, label, selected, false, modifier, false, null, selectedIndex, selectAction as () -> Unit, composer, 3072, 752)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
