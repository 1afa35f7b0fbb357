/*
 * The navigation host's entry for the profile screen: the content that the app's navigation graph
 * registers for its route.
 */
package app.navigation5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * What the navigation host shows for the profile route; the screen takes its view model from the
 * composition.
 */
object ProfileComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ProfileScreen() }
}
