/*
 * The enter and exit transitions of the two generation screens (images and videos) in the
 * navigation graph: switching between the two generators, or arriving from the generate entry,
 * runs without animation; every other move keeps the host's default transition.
 */
package app.elements

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.CaldaZa
import app.navigation2.GenerateEntry
import app.navigation2.ImageGen

/**
 * One transition of a generation screen, chosen by [kind]: 21 the image screen's enter, 22 its
 * exit, 23 the video screen's enter, 24 its exit. Each returns None (no animation) for a move
 * between the generation screens and null (the host's default) otherwise; the graph builder
 * passes each one for both the forward and the back (pop) slot.
 */
class ScreenTransitionLambda(@JvmField val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? = when (kind) {
        // Entering the image screen, or the generate entry: no animation.
        21 -> if (scope.targetState.destination.hasRoute(GenerateEntry::class) ||
            scope.targetState.destination.hasRoute(ImageGen::class)
        ) EnterTransition.None else null
        // Leaving the image screen: no animation.
        22 -> if (scope.initialState.destination.hasRoute(ImageGen::class)) ExitTransition.None else null
        // Entering the video screen, or the generate entry: no animation.
        23 -> if (scope.targetState.destination.hasRoute(GenerateEntry::class) ||
            scope.targetState.destination.hasRoute(CaldaZa::class)
        ) EnterTransition.None else null
        // Leaving the video screen: no animation.
        24 -> if (scope.initialState.destination.hasRoute(CaldaZa::class)) ExitTransition.None else null
        else -> null
    }
}
