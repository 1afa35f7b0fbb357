/*
 * The navigation host's entry for the image viewer screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.generation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry


/**
 * What the navigation host shows for the image viewer route; the screen takes its view model from the
 * composition.
 */
object ElmeNiaComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ElmeNia() }
}
