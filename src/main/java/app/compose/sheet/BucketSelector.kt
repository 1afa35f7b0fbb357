/*
 * Turns a slider position into a callback value by rounding it to an index into the bucket list.
 * Mode 0 reads that bucket as a DescribedField and passes its value parsed as an Int; any other
 * mode reads a SliderBucket and passes an OnAspectRatioSelected built from its converted
 * representative.
 */
package app.compose.sheet

import app.config.fields.DescribedField
import app.config.fields.SliderBucket

import app.editor.OnAspectRatioSelected

import app.imagesettings.SettingsComposables

import kotlin.math.roundToInt

class BucketSelector(
        val mode: Int,
        val buckets: List<*>,
        val callback: (Any) -> Unit
): (Float) -> Unit {

    override fun invoke(position: Float) {
        when (mode) {
            0 -> {
                // Rounds and then caps at the last index, so 2.6 with three buckets picks index 2;
                // a value that does not parse as an Int sends nothing.
                val field = buckets[position.roundToInt().coerceAtMost(buckets.lastIndex)] as DescribedField
                val dest = field.value.toIntOrNull()
                if (dest != null) {
                    callback.invoke(dest)
                }
            }
            else -> {
                // A position of 1.4 rounds to index 1, and positions past the end are capped at
                // lastIndex.
                val index = if (buckets.isEmpty()) 0 else position.roundToInt().coerceAtMost(buckets.lastIndex)
                val bucket = buckets[index] as SliderBucket
                callback.invoke(OnAspectRatioSelected(SettingsComposables.convert(bucket.representative)))
            }
        }
    }
}
