/*
 * The navigation options of the open-video-generation action (OpenCaldaZa), moved out of the merged
 * OptionsUpdater (its kind 1).
 */
package app.generation

import androidx.navigation.NavOptionsBuilder
import app.navigation2.GenerateEntry
import app.navigation2.ImageGen

/**
 * Pops back to GenerateEntry when [enabled], else pops the image generator (ImageGen); the pop is
 * inclusive and saved state is restored.
 */
class ImageGenPopOptions(val enabled: Boolean) : (NavOptionsBuilder) -> Unit {

    override fun invoke(p1: NavOptionsBuilder) {
        val opts = p1
        if (enabled) {
            opts.popUpTo(GenerateEntry::class) {
                inclusive = true
            }
        } else {
            opts.popUpTo(ImageGen::class) {
                inclusive = true
            }
        }
        opts.restoreState = true
    }
}
