/*
 * The navigation host's entry for the generation detail route (app.navigation2.GarviNia, which the
 * navigation graph names Notice): the content that the graph registers for its route.
 */
package app.notice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import garvinia.GenerationDetailsScreen

/**
 * What the navigation host shows for the generation detail route; the screen takes its view model
 * (which reads the route's generationId) from the composition.
 */
object NoticeComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { GenerationDetailsScreen() }
}
