/*
 * The navigation host's entry for the More screen: the content that the More graph registers for
 * its route.
 */
package app.more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** What the navigation host shows for the More route; the screen takes its view model from the composition. */
object MoreContent {
    /** The destination's content, handed to the navigation host. */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { MoreScreen() }
}
