/*
 * Draws one style tile of a list at a given index, taking title, image, premium flag and selection
 * from the StyleItem at that position. A tile is selected when its item id equals the current
 * styleId. Its click action is a DispatchTask2 with code 14 carrying the item, cached per item and
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.settings2

import app.http2.tasks.DispatchTask2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import f9.h_2
import io.sentry.compose.SentryModifier.sentryTag
import app.compose.dispatch.StyleImageTile
import app.generation.ui2.StyleItem
import app.generation.ui2.StyleSelection
import androidx.compose.ui.Modifier

class StyleOptionList(val items: List<StyleItem>, val selectedIndex: Int, val state: StyleSelection, val onSelect: (Any?) -> Unit) : (h_2, Int, Composer, Int) -> Unit {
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
        // Worked example: changed 0x84 already has scope bits set, so dirty starts as 0x84. An
        // unchanged index adds 16, giving 0x94. Then 0x94 and 0x93 is 0x90 = 144, which is not
        // 146, so the argument is true.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Indexing throws if index is outside the list, so the caller's item count must match
            // items.size.
            val item = items[index]
            composerImpl.startReplaceGroup(-1117006109)
            val modifier = Modifier.sentryTag("<anonymous>")
            val title = item.title
            val imageUrl = item.imageUrl
            // A null styleId matches only an item whose id is also null, so normally no image tile
            // is marked selected.
            val selected = item.id == this.state.styleId
            val premium = item.premium
            // The item is compared by instance, so a new but equal StyleItem still rebuilds the
            // action.
            val itemChanged = composerImpl.changedInstance(item)
            val onSelect = this.onSelect
            val inputsChanged = itemChanged or composerImpl.changed(onSelect)
            var selectAction = composerImpl.rememberedValue()
            if (inputsChanged || selectAction === Composer.Empty) {
                selectAction = DispatchTask2(14, item, onSelect)
                composerImpl.updateRememberedValue(selectAction)
            }
            StyleImageTile(this.selectedIndex, modifier, title, null, imageUrl, selected, premium, false, null, false, false, selectAction as () -> Unit, composer, 0, 1930)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
