/*
 * The navigation host's entry for the banned-account screen: the content that the app's
 * navigation graph registers for its route.
 */
package app.banned

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

/**
 * What the navigation host shows for the banned-account route; with no view model given, the
 * screen resolves its view model from the owner.
 */
object BannedAccountComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BannedAccountRoute(null, currentComposer, 0)
    }
}
