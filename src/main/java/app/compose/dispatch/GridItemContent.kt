/*
 * Renders one preset grid cell from its index. It reads the option at that position and works out
 * its selected, locked, highlighted and badge values. It then picks a cell composable by the
 * option's media type and wires taps to onItemSelected through a remembered click action.
 */
package app.compose.dispatch

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class GridItemContent(
    val items: List<PresetOptionsState>,
    val selectedItem: PresetOptionsState?,
    val multiSelect: Boolean,
    val columns: Int,
    val enabled: Boolean,
    val onItemSelected: Function1<Int, Unit>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
      p1: LazyGridItemScope,
      p2: Int,
      p3: Composer,
      p4: Int) {
    val option = items[p2]
    // Selection compares the underlying items, so when selectedItem is null each item is compared
    // against null.
    val area = option.getItem() == selectedItem?.getItem()
    val clickable = option.isLocked() && !multiSelect
    val highlighted = option.isHighlighted()
    val name = option.getName()
    val count = option.getBadgeCount()
    val badge = if (count == null) null else rememberComposableLambda(-1641875152, true, CountBadge(count.toInt()))
    // Remote media also receives enabled, while icon cells do not, and any other media subtype
    // draws nothing. Each click action is remembered per callback and option, so it is rebuilt
    // only when either of them changes.
    when(val media = option.getMedia()) {
      is RemoteMedia -> VeltaVanItem(columns,
          Modifier,
          media.thumbnailURL,
          media.videoURL,
          name,
          area,
          clickable,
          highlighted,
          badge,
          enabled = enabled,
          onClick = remember(onItemSelected, option) { ItemClickAction(onItemSelected, option, 0) })
      is IconContent -> VeltaVanItemWithIcon(media.iconRes,
          name,
          area,
          clickable,
          Modifier,
          highlighted,
          badge,
          columns,
          remember(onItemSelected, option) { ItemClickAction(onItemSelected, option, 1) })
    }
  }
}
