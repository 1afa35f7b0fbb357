/*
 * The navigation host's entry for the blueprint overview screen: the content that the app's
 * navigation graph registers for its route.
 */
package app.compose2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.blueprints.overview.BlueprintOverviewScreen
import app.navigation2.BlueprintOverview

/**
 * What the navigation host shows for the blueprint overview route: the screen of the view model
 * the DI graph builds (app.blueprints.overview), loading the blueprint the route names; the back
 * action is left to the screen's default.
 */
object BlueprintOverviewComposables {
    /** The destination's content, handed to the navigation host. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val route = entry.toRoute<BlueprintOverview>()
        // defaults = 4: onBack is left out; the view model comes from the store owner.
        BlueprintOverviewScreen(route.blueprintId, null, null, currentComposer, 0, 4)
    }
}
