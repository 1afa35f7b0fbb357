/*
 * The navigation host's entry for the banned-account screen: the content that the app's
 * navigation graph registers for its route.
 */
package app.banned

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.dispatch4.BannedAccountScreen

/**
 * What the navigation host shows for the banned-account route: the screen drawn over the live
 * view model (this package's BannedAccountViewModel, whose states and events it takes), which it
 * resolves from the composition.
 */
object BannedAccountComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { BannedAccountScreen() }
}
