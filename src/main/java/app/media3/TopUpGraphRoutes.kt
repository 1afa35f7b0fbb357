/*
 * Registers the screen of the top-up nested graph of the navigation host (its one screen).
 */
package app.media3

import androidx.navigation.NavGraphBuilder
import app.navigation.events.NavHostBuilders.composable as registerRouteHandler
import app.navigation2.TopUp
import app.elmelin.TopUpComposables

/**
 * Fills the top-up graph's NavGraphBuilder with its one screen (formerly kind 11 of
 * NestedGraphRoutes, itself kind 11 of MultiCaseFunction).
 */
class TopUpGraphRoutes : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
                val p1 = p1 as NavGraphBuilder
                val navRoute = TopUp::class
                val backgroundLambda = TopUpComposables.backgroundLambda
                // TopUp is registered with an empty type map, all optional slots null, and only
                // the background lambda passed last.
                registerRouteHandler(p1, navRoute, emptyMap(), null, null, null, null, backgroundLambda)
                return Unit
    }
}
