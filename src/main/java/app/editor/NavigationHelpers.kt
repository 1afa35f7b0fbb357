/*
 * Groups navigation helpers: ComposableLambda instances built once with the object, and a
 * NavController extension that returns to a route already on the back stack or else navigates to
 * it.
 */
package app.editor

import android.util.Log
import app.generation4.ButtonContentRenderer
import app.navigation4.AppRoute
import app.tokens.ui.locals
import app.ui.components.ComposableContents
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.compose.runtime.internal.ComposableLambda

object NavigationHelpers {

    const val initialIndex = 0
    const val defaultIndex = 0

    /**
     * Built once with the object and reused; each wraps one route function or renderer instance.
     */
    val cachedFactoryZero: ComposableLambda =
        ComposableLambda(ComposableRouteFunction(index = 0), false, 1995121617)

    val cachedFactoryOne: ComposableLambda =
        ComposableLambda(ComposableRouteFunction(index = 1), false, 1684101075)

    val cachedFactoryTwo: ComposableLambda =
        ComposableLambda(ComposableRouteFunction(2), false, -56826061)

    val cachedFactoryRouteA: ComposableLambda =
        ComposableLambda(ComposableContents(23), false, -176677758)

    val cachedFactoryRouteB: ComposableLambda =
        ComposableLambda(ComposableContents(24), false, -1943245067)

    val cachedFactoryRouteC: ComposableLambda =
        ComposableLambda(ButtonContentRenderer(24), false, 1697469914)

    /** Pops back to [destination] if it is on the back stack; otherwise navigates to it. */
    fun NavController.popBackStackTo(destination: AppRoute) {
        val navRoute = this.locals
        val resolvedDestination = impl.generateRouteFilter(destination)

        // Walks the back stack from the top down, and each entry above the first match adds its
        // navigator to routesToRemove. For example, with [Home, List, Detail] and destination
        // List, Detail's navigator is collected, List's destination becomes targetGraph and the
        // pop runs.
        val poppedEntries = impl.backQueue.run {
            if (isNotEmpty()) {
                val routesToRemove = mutableListOf<Any>()
                // listIterator(size) starts past the last entry, so previous() visits the top of
                // the stack first.
                val iterator = listIterator(size)
                var targetGraph: NavDestination? = null

                while (iterator.hasPrevious()) {
                    val entry = iterator.previous()
                    val matches = entry.destination.matchesRoute(entry.impl.arguments, resolvedDestination)

                    if (matches) {
                        targetGraph = entry.destination
                        break
                    } else {
                        val navigator = impl.navigatorProvider.getNavigator(entry.destination.navigatorName)
                        routesToRemove.add(navigator)
                    }
                }

                if (targetGraph == null) {
                    Log.i(
                        "NavController",
                        "Ignoring popBackStack to route $resolvedDestination as it was not found on the current back stack"
                    )
                    false
                } else {
                    // A match at the top of the stack leaves routesToRemove empty, but the pop
                    // still runs.
                    impl.executePopOperations(routesToRemove, targetGraph, false, false)
                }
            } else false
        }

        // Navigation happens both when nothing was popped and when the pop went through but the
        // destination-change dispatch returned false.
        if (!poppedEntries) {
            navigate(destination, navRoute)
        } else if (!impl.dispatchOnDestinationChanged()) {
            navigate(destination, navRoute)
        }
    }
}
