/*
 * The navigation host's entry for the failover (maintenance) screen: the content that NavGraphConfigurator
 * registers for its route.
 */
package app.generation5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.failover.FailoverScreen

/**
 * What the navigation host shows for the failover (maintenance) route; the screen takes its view model from the
 * composition.
 */
object FailoverComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { FailoverScreen() }
}
