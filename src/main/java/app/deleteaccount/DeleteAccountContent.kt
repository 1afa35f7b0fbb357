/*
 * The navigation host's entry for the delete-account screen: the content that the More graph
 * registers for its route.
 */
package app.deleteaccount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.destinations.DeleteAccountScreen

/**
 * What the navigation host shows for the delete-account route; the screen takes its view model
 * (app.navigation.destinations.DeleteAccountViewModel, the one the DI graph builds) from the
 * composition.
 */
object DeleteAccountContent {
    /** The destination's content, handed to the navigation host. */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { DeleteAccountScreen() }
}
