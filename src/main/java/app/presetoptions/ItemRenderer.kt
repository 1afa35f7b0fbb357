/*
 * Renders one preset option per list index. It draws a text row when kind is 0 and an image tile
 * for any other kind.
 */
package app.presetoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.blueprint.ui.PresetOptionUiModel

internal class ItemRenderer(
    private val items: List<*>,
    private val selection: ChatMessage<*>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as PresetOptionUiModel
                val name = item.name
                // An option counts as selected when its value equals the message's selectedValue,
                // so all options that share that value are marked.
                val selected = selection.selectedValue == item.value
                // Remembering keyed on onItemClick and the item reuses one callback across
                // recompositions until either of them changes.
                val onClick = remember(onItemClick, item) { ActionCallback(onItemClick, item, 0) }
                OptionTextRow(name, selected, onClick)
            }
            else -> {
                val item = items[index] as PresetOptionUiModel
                val selected = selection.selectedValue == item.value
                val name = item.name
                val imageUrl = item.imageUrl
                val onClick = remember(onItemClick, item) { ActionCallback(onItemClick, item, 1) }
                OptionTile(name, selected, imageUrl, onClick)
            }
        }
    }
}
