/*
 * Renders one selectable chip for each lazy-list item and serves as the item-content lambda,
 * taking the item scope, index, composer and change flags. The kind field picks the row type. With
 * kind 0, BlueprintCategory entries are checked against ContentState's selected handle. With any
 * other value, SelectionFilterItem entries are checked against a String id held in state. Both
 * branches follow the same order: compute dirty flags, possibly skip, open a replace group,
 * remember a click callback bound to onAction and the item, call ActionChips.selectableChip, then
 * close the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint

import app.dispatch.CallbackThunk
import app.ui.components.ActionChips
import composable.ComposableLambdas
import app.parcel3.SelectionFilterItem
import lazy.LazyItemScope
import app.blueprint4.BlueprintCategory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import slots.ItemContentSlot
import style.ChipStyle
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/** Lambda implementations for Blueprint LazyList item content. */
class ItemContentLambda(
  @JvmField val items: List<*>,
  @JvmField val state: Any?,
  @JvmField val scope: ChipStyle,
  @JvmField val onAction: (BlueprintEvent) -> Unit,
  @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    // kind is fixed at construction, so each instance always takes the same branch.
    return when (kind) {
      0 -> {
        // Arguments arrive untyped and are cast in this order: scope, index, composer, flags. A
        // wrong type throws ClassCastException.
        val item = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as ComposerImpl; val changed = (p4 as Number).toInt()
        var dirty = changed
        // If the caller left the item bits (mask 6) unset, the composer compares the scope and
        // records 4 for changed or 2 for unchanged. Mask 48 does the same for the index, using 32
        // or 16.
        if ((changed and 6) == 0) {
          dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((changed and 48) == 0) {
          dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Mask 147 covers the item, index and 128 flags plus bit 1. For example, dirty 146 means
        // item and index are unchanged with bit 1 clear, so the composer may skip to the group
        // end.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
          // index must lie within items, and the entry must be a BlueprintCategory or the cast
          // throws.
          val category = items[index] as BlueprintCategory

          composer.startReplaceGroup(-2136070483)
          // state must be a ContentState here; the chip is selected when its handle matches.
          val selected = category.handle == (state as ContentState).selectedCategoryHandle
          val cH = Modifier.sentryTag("<anonymous>")
          val onClick = onAction
          // The callback is rebuilt only when onAction or this category instance changed, or
          // nothing was remembered yet. Otherwise the chip gets the same callback object across
          // recompositions.
          val invalid = composer.changed(onClick) or composer.changedInstance(category)
          var value = composer.rememberedValue()
          if (invalid || value === Composer.Empty) {
            val cb = CallbackThunk(2, onClick, category)
            composer.updateRememberedValue(cb)
            value = cb
          }
          val onClick2 = value as () -> Unit
          val content = ComposableLambdas.rememberComposableLambda(657567269, ItemContentSlot(3, category), composer)
          ActionChips.selectableChip(selected, scope, cH, false, false, null, null, onClick2, content, composer, 805306374)

          // Closes the replace group opened above; the two calls must stay paired.
          composer.end(false)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        val item = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as ComposerImpl; val changed = (p4 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
          dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((changed and 48) == 0) {
          dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Same skip test as the category branch, using the same masks.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
          val filter = items[index] as SelectionFilterItem

          composer.startReplaceGroup(-1473882062)
          // Here state is compared directly as a String id, so a non-String state throws.
          val selected = filter.id == (state as String)
          val cH = Modifier.sentryTag("<anonymous>")
          val onClick = onAction
          // The callback is remembered under the same rule, keyed on onAction and this filter
          // instance.
          val invalid = composer.changed(onClick) or composer.changedInstance(filter)
          var value = composer.rememberedValue()
          if (invalid || value === Composer.Empty) {
            val cb = CallbackThunk(13, onClick, filter)
            composer.updateRememberedValue(cb)
            value = cb
          }
          val onClick2 = value as () -> Unit
          val content = ComposableLambdas.rememberComposableLambda(367013984, ItemContentSlot(11, filter), composer)
          ActionChips.selectableChip(selected, scope, cH, false, false, null, null, onClick2, content, composer, 805306374)

          composer.end(false)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
    }
  }
}
