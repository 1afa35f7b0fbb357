/*
 * Carries a chosen aspect-ratio option and optional size, and converts them into the editor's size
 * option and size category types.
 */
package app.dimensions

import app.editor.model.ImageSizeOption
import app.fieldconfig.AspectRatioOption
import app.format.SizeCategory
import app.lists.parseRange
import app.model.AspectRatio
import app.sizes.parseSize

data class DimensionResolutionResult(
    val selectedOptionValue: String,
    val option: AspectRatioOption,
    val selectedSizeKey: String?,
    val size: AspectRatio?,
    val resolvedWidth: Int,
    val resolvedHeight: Int
) {
    fun toOption(): ImageSizeOption {
        val format = option
        // A ratio string that parseRange reads takes precedence; otherwise the option's own width
        // and height are used, and each falls back to 1.0 when missing.
        val range = format.ratio.parseRange()
        return ImageSizeOption(
            value = format.value,
            label = format.ratio,
            widthRatio = range?.first?.toDouble() ?: format.width?.toDouble() ?: 1.0,
            heightRatio = range?.second?.toDouble() ?: format.height?.toDouble() ?: 1.0,
            isPro = format.custom,
            group = format.group
        )
    }

    fun toSize(): SizeCategory? {
        val size = size ?: return null
        // Uses the size's own value unless blank, then the selected size key, then an empty
        // string.
        val sizeValue = size.value.takeIf { !it.isBlank() } ?: selectedSizeKey ?: ""
        return parseSize(sizeValue, size.details)
    }
}
