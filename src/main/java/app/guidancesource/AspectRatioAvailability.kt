/*
 * How the aspect-ratio option of the image generation settings appears (available, needing a
 * subscription, disabled or hidden) for a ratio the user asks for, e.g. from a guidance image.
 */
package app.guidancesource

import app.editor.ImageGenerationStoreState
import app.editor.UIOptionAvailable
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import app.presets.AspectRatio
import imagegen.ImageOptionDefinition
import imagegen.NoDisabledReason
import model.findClosestPreset
import option.UIOption

/**
 * Decides how the aspect-ratio option appears for a requested ratio. It is hidden when the
 * option has no current value, when the ratio config is locked, or when no visible preset
 * is closest to newAspectRatio's width divided by its height. Otherwise the closest preset
 * decides, and a subscription requirement takes precedence over disabled.
 * Formerly b_2.g (android.support.v4.media.session), cut out unchanged.
 */
fun ImageOptionDefinition.aspectRatioAvailability(
    state: ImageGenerationStoreState,
    newAspectRatio: AspectRatio,
): UIOption<*, *> {
    if (currentValue(state) != null) {
        val aspectRatioConfig = state.config.aspectRatioConfig
        if (!aspectRatioConfig.isLocked) {
            val targetRatio = newAspectRatio.width / newAspectRatio.height
            val closest = findClosestPreset(aspectRatioConfig.presets, targetRatio, true)
            if (closest != null && !closest.isHidden) {
                if (closest.requiresUpgrade) {
                    return UIOptionNeedsSubscription
                }
                if (closest.isDisabled) {
                    return UIOptionDisabled(NoDisabledReason)
                }
                return UIOptionAvailable
            }
        }
    }
    return UIOptionHidden
}
