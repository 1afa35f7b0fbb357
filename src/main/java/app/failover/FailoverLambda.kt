/*
 * Packs several small callbacks into one function class: a constructor stores two captured values,
 * a Boolean and a kind code, and invoke casts the captures and its argument to the types that kind
 * expects. Kind 0 builds FailoverContent from a time and a config, kind 2 registers an
 * ItemsListener and returns a disposer, kinds 4 and 5 forward camera results only when the input
 * is true, and kind 6 copies a PresetSelectionState with a new selection. A kind paired with the
 * wrong captures fails with ClassCastException when invoked, not when constructed.
 */
package app.failover

import ai.leonardo.leonardo.R
import android.net.Uri
import app.ui.components.DisposeActionRunnable
import app.imagepicker2.OnCameraImageCaptured
import app.imagepicker2.OnCameraVideoRecorded
import app.configuration.FailoverConfigDomain
import griditems.ItemContent
import gridlambdas.HeaderContent
import gridlambdas.ItemContentType
import itemgrid.ItemGridSingletons
import itemgrid.ItemGridState
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import listeners.ItemsListener
import models.ModelItem
import owners.ListenerOwner
import app.model3.PresetDomain
import presetselection.PresetOption
import presetselection.PresetSelection
import app.generation4.PresetSelectionState
import shared.ModelItemAction
import shared.toElapsedText
import spans.FullSpan
import timeformat.PREFERRED_TIME_FORMATTER
import ea.*
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Function whose behaviour is chosen by [kind]; [first], [second] and [flag] are the values it captured.
 */
class FlaggedLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; 0 to 7 have dedicated branches and every other value takes the
     * final one.
     */
    val kind: Int
    val first: Any?
    val flag: Boolean
    val second: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Always builds kind 6, storing the preset as first and the option as second so the kind 6
     * branch can cast them back.
     */
    constructor(preset: PresetDomain, option: PresetOption, flag: Boolean) {
        kind = 6
        first = preset
        second = option
        this.flag = flag
    }

    /**
     * Stores the same four values as the first constructor, just taking the Boolean first.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Returns FailoverContent, a DisposeActionRunnable, a copied PresetSelectionState or Unit
     * depending on kind; kinds 0 and 2 ignore input.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> FailoverContentBuilder(flag, first, second).invoke(input)
            1 -> {
                val pagerState = first as i9.a0_2
                val scope = second as CoroutineScope
                val receiver = input as bc.c0_2
                // The flag picks which pair of semantics actions gets registered.
                if (flag) {
                    receiver.a(bc.m_2.y, androidx.compose.ui.semantics.AccessibilityAction(null, i9.o_2(pagerState, scope, 0)))
                    receiver.a(bc.m_2.A, androidx.compose.ui.semantics.AccessibilityAction(null, i9.o_2(pagerState, scope, 1)))
                } else {
                    receiver.a(bc.m_2.z, androidx.compose.ui.semantics.AccessibilityAction(null, i9.o_2(pagerState, scope, 2)))
                    receiver.a(bc.m_2.B, androidx.compose.ui.semantics.AccessibilityAction(null, i9.o_2(pagerState, scope, 3)))
                }
                Unit
            }
            2 -> {
                val owner = first as ListenerOwner
                val items = second as List<*>
                // The listener is registered before returning, and the returned runnable receives
                // the same owner and listener instance that were registered.
                val listener = ItemsListener(flag, items, owner)
                owner.events.listeners.register(listener)
                DisposeActionRunnable(9, owner, listener)
            }
            3 -> {
                val gridState = first as ItemGridState
                val onItem = second as (Any?) -> Any?
                val grid = input as f9.f_2
                f9.f_2.r(grid, null, null, composableLambdaInstance(-2127550543, true, HeaderContent(5, onItem)), 7)
                // items.size is passed as the count, with the same list going to both
                // ItemContentType and ItemContent.
                val items = gridState.items
                grid.s(
                    items.size,
                    null,
                    null,
                    ItemContentType(13, items),
                    composableLambdaInstance(-1117249557, true, ItemContent(items, gridState, onItem, 2))
                )
                // A trailing full-width item is only added while not everything is loaded.
                if (flag && !gridState.allLoaded) {
                    f9.f_2.r(grid, null, FullSpan(28), ItemGridSingletons.lastItem, 5)
                }
                Unit
            }
            4 -> {
                val onResult = first as (Any?) -> Any?
                val uriProvider = second as () -> Any?
                if (input as Boolean) {
                    // The provider is called only when input is true, and its result must then be
                    // a Uri or the cast fails.
                    val uri = uriProvider() as Uri
                    onResult(OnCameraImageCaptured(flag, uri))
                }
                Unit
            }
            5 -> {
                val onResult = first as (Any?) -> Any?
                val uri = second as Uri?
                if (input as Boolean) {
                    // The captured Uri may be null at construction but must be non-null once input
                    // is true, otherwise the non-null assertion throws.
                    onResult(OnCameraVideoRecorded(flag, uri!!))
                }
                Unit
            }
            6 -> {
                val preset = first as PresetDomain
                // Only selection changes; every other PresetSelectionState field is kept by copy.
                val option = second as PresetOption
                (input as PresetSelectionState).copy(selection = PresetSelection(preset, option, flag))
            }
            7 -> {
                val state = first as ea.v2_2<*>
                // The Float from state.value is offset by 5 when flag is true, e.g. 12 becomes
                // 17.0, and left as is otherwise.
                val placeable = second as androidx.compose.ui.layout.Placeable
                (input as androidx.compose.ui.layout.Placeable.PlacementScope).h(placeable, 0, 0, (state.value as Number).toFloat() + (if (flag) 5.0F else 0.0F))
                Unit
            }
            else -> {
                // Also reached by any kind outside 0 to 7; when flag is false only the action and
                // the description are set.
                val description = first as String
                val item = second as ModelItem
                val receiver = input as bc.c0_2
                if (flag) {
                    val key: bc.b0_2 = bc.y_2.k
                    receiver.a(key, bc.g_2(0))
                }
                receiver.a(bc.m_2.v, androidx.compose.ui.semantics.AccessibilityAction(null, ModelItemAction(item, 2)))
                bc.a0_2.e(receiver, description)
                Unit
            }
        }
    }
}
