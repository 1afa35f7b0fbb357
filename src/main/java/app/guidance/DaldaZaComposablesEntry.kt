/*
 * The navigation host's entry for the guidance type screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.guidance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.guidance.tile.DaldaZaScreens

/**
 * What the navigation host shows for the guidance type route; the screen resolves its view model
 * from the composition.
 */
object DaldaZaComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        DaldaZaScreens.DaldaZaRoute(null, currentComposer, 0)
    }
}
