/*
 * Turns a slider position into a selection callback; the kind decides whether the result is an
 * aspect-ratio event or a plain integer.
 */
package app.generate.settings

import app.dimensions.DimensionsLabel
import app.dimensions.ValueOption
import app.generation.OnAspectRatioSelected
import kotlin.math.roundToInt

/**
 * Slider value handler: kind 0 maps the position to the nearest aspect ratio entry,
 * any other kind passes the parsed integer value of the selected entry.
 */
class SliderValueHandler(
    private val options: List<Any?>,
    private val onSelected: (Any?) -> Unit,
    private val kind: Int,
) : Function1<Float, Unit> {

    override fun invoke(

        p0: Float,

    ) {
        when (kind) {
            0 -> {
                // Rounds to the nearest index and caps it at the last one: 2.6 with three options
                // rounds to 3, then becomes 2.
                val idx = if (options.isEmpty()) 0 else p0.roundToInt().coerceAtMost(options.lastIndex)
                val dim = options[idx] as DimensionsLabel
                onSelected(OnAspectRatioSelected(aspectRatioFrom(dim.ratio)))
            }
            else -> {
                // Truncates instead of rounding, so 2.6 picks index 2; a value that does not parse
                // is dropped without a callback.
                val option = options[p0.toInt().coerceAtMost(options.lastIndex)] as ValueOption
                val parsed = option.value.toIntOrNull()
                if (parsed != null) {
                    onSelected(parsed)
                }
            }
        }
    }
}
