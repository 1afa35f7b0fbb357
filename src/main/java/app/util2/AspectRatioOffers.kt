/*
 * Which standard aspect ratios the image generator offers for its selected model, for restoring a
 * saved BASIC ratio: MiscUtils.containsAspectRatio as the image store's state
 * (app.editor.ImageGenerationStoreState) calls it. Callers import it.
 */
package app.util2

import app.core.util.MiscUtils
import app.editor.ImageGenerationStoreState
import app.fieldconfig.AspectRatioOption
import app.presets.AspectRatio
import app.util.AppUtils as AspectRatioUtils

/**
 * Whether [state] offers [aspectRatio]: each aspect-ratio option of its dimensions configuration
 * names a ratio by its "W:H" text or, failing that, by its width and height, and is matched to the
 * nearest standard ratio; with no option that names a ratio, every standard ratio is offered.
 */
fun MiscUtils.containsAspectRatio(aspectRatio: AspectRatio, state: ImageGenerationStoreState): Boolean {
    val offered = state.fieldConfigurations.dimensions.aspectRatioOptions.mapNotNull { it.standardRatio() }
    return offered.isEmpty() || aspectRatio in offered
}

/**
 * The standard ratio nearest to this option's "W:H" text, or, when the text is absent or does not
 * parse, to its width and height; null when it names neither or nothing standard is near.
 */
private fun AspectRatioOption.standardRatio(): AspectRatio? {
    val parts = ratio?.split(':')
    val textWidth = if (parts != null && parts.size == 2) parts[0].trim().toDoubleOrNull() else null
    val textHeight = if (parts != null && parts.size == 2) parts[1].trim().toDoubleOrNull() else null
    if (textWidth != null && textHeight != null) return AspectRatioUtils.findNearestAspectRatio(textWidth, textHeight)
    val width = width ?: return null
    val height = height ?: return null
    return AspectRatioUtils.findNearestAspectRatio(width.toDouble(), height.toDouble())
}
