/*
 * Turns a slider's Float position into a selection and passes it to onValueChange, always
 * returning Unit. Kind 0 picks a SliderBucket and sends its mapped ratio wrapped in
 * OnAspectRatioSelected. Any other kind reads an OptionItem's value as an integer.
 */
package app.compose.screen

import app.generation.OnAspectRatioSelected
import kotlin.math.roundToInt
import app.fieldconfig.OptionItem
import app.fieldconfig.SliderBucket

class BucketFunction(
    val items: List<Any?>,
    val onValueChange: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val floatValue = value as Float
        when (kind) {
            0 -> {
                val buckets = items
                // Nearest bucket for the slider position, capped at the last bucket
                val index = if (buckets.isEmpty()) 0 else floatValue.roundToInt().coerceAtMost(buckets.lastIndex)
                // With 3 buckets, a position of 1.6 rounds to index 2 and a position of 5.0 is
                // capped at 2; the bucket's ratio goes through AspectRatioMapper.map before it is
                // wrapped.
                val selection = OnAspectRatioSelected(AspectRatioMapper.map((buckets[index] as SliderBucket).ratio))
                onValueChange(selection)
                return Unit
            }
            else -> {
                val options = items
                // Truncates instead of rounding, so 1.9 picks index 1, while a position past the
                // end picks the last option. An option whose value is not an integer string gives
                // null, and then the callback is skipped.
                val number = (options[floatValue.toInt().coerceAtMost(options.lastIndex)] as OptionItem).value.toIntOrNull()
                if (number != null) {
                    onValueChange(number)
                }
                return Unit
            }
        }
    }
}
