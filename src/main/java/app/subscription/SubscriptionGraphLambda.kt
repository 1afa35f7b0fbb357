/*
 * The destinations of the subscription graph, which the app's graph nests under SubscriptionGraph
 * with the subscription route as its start: the subscription (paywall) screen.
 */
package app.subscription

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.navigation.events.NavHostBuilders
import app.navigation2.SubscriptionRoute as SubscriptionDestination
import kotlin.reflect.KType

/**
 * Adds the subscription graph's destinations to the builder it is handed; [kind] is the number
 * the graph builder gives it and selects nothing else.
 */
class SubscriptionGraphLambda(@JvmField val kind: Int) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // The route's one argument (the entry point) is a plain string, and the host's default
        // transitions apply.
        NavHostBuilders.composable(builder, SubscriptionDestination::class, emptyMap<KType, Nothing>(), null, null, null, null, subscriptionContent)
    }

    private companion object {
        /** The subscription route's content; the screen takes its view model from the composition. */
        val subscriptionContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SubscriptionRoute() }
    }
}
