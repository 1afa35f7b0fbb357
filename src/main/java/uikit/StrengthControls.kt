/*
 * The strength controls of the edit-guidance body: a row of segments naming the options, and a
 * slider over a range with steps; each hands the picked value to its callback.
 */
package uikit

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Strength controls for lowered bodies. */
object StrengthControls {
    /** One segment per name in [options], [selected] marked; a tap sends that name to [onSelect]. */
    @JvmStatic
    fun segmented(modifier: Modifier?, options: Set<String>, selected: String, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            SingleChoiceSegmentedButtonRow(modifier ?: Modifier) {
                options.forEachIndexed { index, name ->
                    SegmentedButton(
                        selected = name == selected,
                        onClick = { onSelect(name) },
                        shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    ) { Text(name) }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A slider from [min] to [max] in [steps] steps at [value]; each move sends the new value. */
    @JvmStatic
    fun slider(min: Float, max: Float, steps: Int, value: Float, modifier: Modifier?, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Slider(value = value, onValueChange = { onChange(it) }, modifier = modifier ?: Modifier, valueRange = min..max, steps = steps)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
