/*
 * The store's aspect-ratio setting for a ratio chosen on the generate screen: a ratio of the
 * dimensions field's options keeps its option (value, label, sides, group); any other ratio is
 * stored by its sides.
 */
package app.aspectratio

import app.editor.BasicAspectRatio
import app.editor.ImageSize
import app.editor.OptionAspectRatio
import app.generation.AspectRatioOption
import app.generation.DynamicOption

/** The image store's setting for the chosen aspect ratio [option]. */
fun toAspectRatioSetting(option: AspectRatioOption): ImageSize = when (option) {
    is DynamicOption -> OptionAspectRatio(
        option.optionValue,
        option.displayRatio,
        option.ratioWidth,
        option.ratioHeight,
        option.custom,
        option.group,
    )
    else -> BasicAspectRatio(option.ratio)
}
