/*
 * The blueprints graph's screen: the blueprints tab, registered on the navigation host's graph
 * builder with the host's default transitions.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.creators.contentOne
import app.navigation.events.NavHostBuilders
import app.navigation.events.NavHostBuilders as b_2
import app.navigation2.Blueprints
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Adds the blueprints graph's destination to the graph builder it is handed (formerly kind 15 of
 * app.json.PluginConfigurator). The route registered is the graph's start route, Blueprints, the
 * one the app's graph names as this graph's start.
 */
class BlueprintsGraphScreens : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        val navBuilder = it as NavGraphBuilder
        val content = contentOne
        b_2.i(
            navBuilder,
            Blueprints::class,
            emptyList<Any?>(),
            null,
            null,
            null,
            null,
            content,
        )
        return Unit
    }
}

/**
 * Adds the screen of [route] with [content], as NavHostBuilders.composable does, under the short
 * name the compiled graph code calls; [typeMap] is the empty list the compiled code passes for a
 * route with no argument of a custom type, and the four transition slots are left to the host.
 */
@Suppress("UNUSED_PARAMETER")
private fun NavHostBuilders.i(
    builder: NavGraphBuilder,
    route: KClass<*>,
    typeMap: List<*>,
    enterTransition: Nothing?,
    exitTransition: Nothing?,
    popEnterTransition: Nothing?,
    popExitTransition: Nothing?,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(builder, route, emptyMap<KType, Nothing>(), null, null, null, null, content)
