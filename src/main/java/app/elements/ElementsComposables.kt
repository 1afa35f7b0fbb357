/*
 * The navigation host's entry for the elements screen: the content that the app's navigation graph
 * registers for its route.
 */
package app.elements

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.items.ElementsScreen

/**
 * What the navigation host shows for the elements route; the screen takes its view model (the
 * one the DI graph builds, app.compose.items.ElementsViewModel) from the composition.
 */
object ElementsComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ElementsScreen() }
}
