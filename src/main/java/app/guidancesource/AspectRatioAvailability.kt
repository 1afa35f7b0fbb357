/*
 * How the aspect-ratio option of the image generation settings appears (available, needing a
 * subscription, disabled or hidden) for a ratio the user asks for, e.g. from a guidance image.
 */
package app.guidancesource

import app.editor.GuidanceSectionDisabled
import app.editor.ImageGenerationStoreState
import app.editor.ModelMiddleware
import app.editor.UIOptionAvailable
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import app.fieldconfig.AspectRatioOption
import app.options.OptionTileBuilder
import app.presets.AspectRatio
import kotlin.math.abs

/**
 * Decides how the aspect-ratio option appears for a requested ratio. It is hidden when no model
 * is selected, or when no preset ratio of the model's dimensions field (custom ones left out) is
 * closest to newAspectRatio's width divided by its height, or that closest one is hidden.
 * Otherwise the closest preset decides, and a subscription requirement takes precedence over
 * disabled (which carries no reason).
 * Formerly b_2.g (android.support.v4.media.session), over the option definition of another
 * version of the editor; here over the image store's own field configuration.
 */
fun ModelMiddleware.aspectRatioAvailability(
    state: ImageGenerationStoreState,
    newAspectRatio: AspectRatio,
): OptionTileBuilder {
    if (selectedModel(state) != null) {
        val presets = state.fieldConfigurations.dimensions.aspectRatioOptions.filter { !it.custom }
        val targetRatio = newAspectRatio.width / newAspectRatio.height
        val closest = presets
            .mapNotNull { option -> option.widthToHeight()?.let { option to abs(it - targetRatio) } }
            .minByOrNull { it.second }?.first
        if (closest != null && !closest.hidden) {
            if (closest.upgradeRequired) {
                return UIOptionNeedsSubscription.INSTANCE
            }
            if (closest.disabled) {
                return UIOptionDisabled(GuidanceSectionDisabled(null))
            }
            return UIOptionAvailable.INSTANCE
        }
    }
    return UIOptionHidden.INSTANCE
}

/**
 * This preset's width divided by its height: from its width and height when both are set, else
 * from its "w:h" ratio; null when neither gives a positive ratio.
 */
private fun AspectRatioOption.widthToHeight(): Double? {
    if (width != null && height != null && height > 0) return width.toDouble() / height
    val parts = ratio?.split(':')?.mapNotNull { it.trim().toDoubleOrNull() } ?: return null
    return if (parts.size == 2 && parts[1] > 0) parts[0] / parts[1] else null
}
