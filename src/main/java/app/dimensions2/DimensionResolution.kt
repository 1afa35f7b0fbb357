/*
 * Holds one resolved dimension choice, made up of the option, an optional size and the final width
 * and height. It converts that choice into the editor's aspect-ratio option or into a size spec.
 */
package app.dimensions2

import app.configuration2.SizeRef
import app.dimensions.ItemHolder
import app.editor.OptionAspectRatio
import app.model2.Size2
import app.blueprints.ScriptUtils
import sso.SsoOperations

internal data class DimensionResolutionResult(
    val selectedOptionValue: String,
    val option: ItemHolder,
    val selectedSizeKey: String?,
    val size: SizeRef?,
    val resolvedWidth: Int,
    val resolvedHeight: Int,
) {
    fun toSizeOption(): OptionAspectRatio {
        val displayRatioSize = ScriptUtils.parseSizeRatio(option.displayRatio)
        return OptionAspectRatio(
            optionValue = option.optionValue,
            displayRatio = option.displayRatio,
            ratioWidth = (displayRatioSize?.first ?: option.width)?.toDouble() ?: 1.0,
            ratioHeight = (displayRatioSize?.second ?: option.height)?.toDouble() ?: 1.0,
            custom = option.custom,
            group = option.group,
        )
    }

    fun toSizeSpec(): Size2? {
        val selected = size ?: return null
        // A blank size label falls back to the selected size key, or to an empty string when there
        // is none.
        val label = selected.label.takeIf { !it.isBlank() } ?: selectedSizeKey.orEmpty()
        val index = Size2.DEFAULT_INDEX
        return SsoOperations.parseSize(label, selected.value)
    }
}
