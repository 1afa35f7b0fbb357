/*
 * The destinations of the home graph, which NavGraphConfigurator nests under HomeGraph with Home as
 * its start route: the home screen, which takes its view model from the composition.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.home.ui.HomeScreen
import app.navigation.events.NavHostBuilders
import app.navigation2.Home
import kotlin.reflect.KType

/**
 * Adds the home graph's destinations to the builder it is handed; [kind] is the number the graph
 * builder gives it and selects nothing else.
 */
class HomeGraphLambda(private val kind: Int) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // The Home route has no argument of a custom type, and the host's default transitions apply.
        NavHostBuilders.composable(builder, Home::class, emptyMap<KType, Nothing>(), null, null, null, null, homeContent)
    }

    private companion object {
        /** The home route's content. */
        val homeContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { HomeScreen() }
    }
}
