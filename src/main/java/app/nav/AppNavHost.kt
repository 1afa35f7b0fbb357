/*
 * The app's navigation host: a Compose NavHost on the activity's nav controller whose graph
 * AppNavGraph registers, plus the lowered entry its caller (the main
 * screen's content section) uses with the composer and changed flags passed by hand.
 */
@file:Suppress("UNCHECKED_CAST")

package app.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.events.AppNavGraph
import app.navigation2.HomeGraph
import io.sentry.compose.SentryModifier.sentryTag

/** A navigation route: any serializable route object the graph registers. */
typealias Route = Any

/**
 * The first route of the host: the home graph, the bottom bar's first tab (the sign-in,
 * get-started and gate screens are navigated to from there).
 */
val StartRoute: Route = HomeGraph.INSTANCE

/**
 * The host's screen transitions: the navigation library's own default cross-fade both ways.
 */
class NavTransitions {
    /** Fades the entering screen in. */
    fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        fadeIn(animationSpec = tween(700))

    /** Fades the leaving screen out. */
    fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        fadeOut(animationSpec = tween(700))

    /** Fades the screen uncovered by a pop in. */
    fun popEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        enterTransition(scope)

    /** Fades the popped screen out. */
    fun popExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        exitTransition(scope)
}

/** Registers every route of the app on [builder] (a NavGraphBuilder) with the app's graph. */
fun appNavGraph(builder: Any?, navController: NavHostController, share: Boolean) {
    AppNavGraph.build(builder)
}

/**
 * Lowered entry of [AppNavHost] for a caller that passes the composer by hand: shows the host on
 * [navController] with [modifier] and [share]; a null [startDestination] starts at [StartRoute].
 */
fun AppNavHost(
    navController: NavHostController,
    modifier: Modifier,
    share: Boolean,
    startDestination: Any?,
    composer: Composer,
    changed: Int,
) {
    val host: @Composable () -> Unit = {
        AppNavHost(navController, modifier, share, startDestination ?: StartRoute)
    }
    (host as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * Shows the app's navigation host on [navController]: [share] is handed to the graph builder and
 * [startDestination] is the first route.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    share: Boolean,
    startDestination: Route = StartRoute,
) {
    val transitions = remember { NavTransitions() }
    val hostModifier = Modifier.sentryTag("AppNavHost").then(modifier)
    // The graph lambda is rebuilt only when share or navController changes; the transitions are
    // created once per composition.
    val navGraph = remember(share, navController) {
        { builder: Any? -> appNavGraph(builder, navController, share) }
    }
    NavHost(
        navController,
        startDestination,
        hostModifier,
        enterTransition = { transitions.enterTransition(this) },
        exitTransition = { transitions.exitTransition(this) },
        popEnterTransition = { transitions.popEnterTransition(this) },
        popExitTransition = { transitions.popExitTransition(this) },
        builder = navGraph,
    )
}
