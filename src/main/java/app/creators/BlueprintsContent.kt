/*
 * The navigation host's entry for the blueprints tab: the content that the blueprints graph
 * registers for its route.
 */
package app.creators

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** The blueprints tab's content; the screen takes its view model from the composition. */
val contentOne: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { BlueprintsScreen() }
