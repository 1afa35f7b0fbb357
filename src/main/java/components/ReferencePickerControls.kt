/*
 * The reference picker header's and tab row's controls in the compiled form its lowered screen
 * calls, with the composer and the changed flags passed by hand: the close button (the design
 * system's CloseButton), the selection toggle (a Material 3 filter chip) and the two-tab switcher
 * (a Material 3 single-choice segmented button row). Each draws inside the composition of the
 * composer it is given.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.components.CloseButton

/** The header's buttons. */
object HeaderButtons {

    /** The close button (a cross) in [modifier] that calls [onClick]. */
    @JvmStatic
    fun closeButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Any?) {
        val button: @Composable () -> Unit = { CloseButton(modifier) { onClick() } }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The header's toggles. */
object SelectionToggles {

    /**
     * A toggle chip, [selected] or not, in [modifier], that calls [onClick] and shows [content];
     * the third to sixth arguments are the compiled chip's state and style slots, left to Material 3.
     */
    @JvmStatic
    fun toggleButton(
        selected: Boolean,
        modifier: Modifier,
        enabledSlot: Boolean,
        stateSlot: Boolean,
        colors: Any?,
        border: Any?,
        onClick: () -> Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val chip: @Composable () -> Unit = {
            FilterChip(
                selected = selected,
                onClick = { onClick() },
                label = { content.invoke(currentComposer, 0) },
                modifier = modifier,
            )
        }
        (chip as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The tab switchers. */
object TabSwitchers {

    /**
     * Two tabs, [first] and [second], labelled by their names, with [selected] marked; choosing a
     * tab hands it to [onSelect]. [colors], [size] and [shape] (null here) are left to Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun tabSwitcher(
        first: Any,
        second: Any,
        selected: Any,
        onSelect: (Any?) -> Unit,
        modifier: Modifier,
        colors: Any?,
        size: Any?,
        shape: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val options = listOf(first, second)
        val row: @Composable () -> Unit = {
            SingleChoiceSegmentedButtonRow(modifier) {
                options.forEachIndexed { index, option ->
                    SegmentedButton(
                        selected = option == selected,
                        onClick = { onSelect(option) },
                        shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    ) {
                        Text(option.toString())
                    }
                }
            }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
