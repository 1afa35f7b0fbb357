/*
 * Chooses the enter animation (mode 0) or the exit animation (any other mode) for a navigation
 * change. Mode 0 looks at the target entry's destination, and the exit mode looks at the initial
 * entry's. A push, meaning the navigator is not popping and flag is false, uses the
 * enterTransition or exitTransition lambdas; otherwise the pop lambdas are used. The first
 * non-null result along the destination's hierarchy wins, and if none is found the secondary
 * factory covers pushes and the primary factory covers pops.
 */
package app.screen

import app.animation.EnterAnimation
import app.animation.ExitAnimation
import app.animation.TransitionScope
import app.navgraph.hierarchy
import app.navigation.NavBackStackEntry
import app.runtime.MutableObservableState

/**
 * Picks the first transition defined along the destination's hierarchy,
 * falling back to the given factories.
 */
class TransitionSelector(
    val holder: ScreenNavigator,
    val primaryFactory: (Any?) -> Any?,
    val secondaryFactory: (Any?) -> Any?,
    val flag: MutableObservableState,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val scope = p0 as TransitionScope
        when (mode) {
            0 -> {
                // The cast requires the target entry's destination to be a
                // ComposeDestinationHolder; any other destination type throws ClassCastException
                // here.
                val destination = (scope.targetState as NavBackStackEntry).destination as ComposeDestinationHolder
                if (!(holder.isPopping.value as Boolean) && !(flag.value as Boolean)) {
                    var transition: EnterAnimation? = null
                    // Hierarchy nodes that are not ComposeDestinationHolder, or whose lambda is
                    // null or returns null, are skipped, and the walk goes on to the next node.
                    for (node in hierarchy(destination)) {
                        val candidate = if (node is ComposeDestinationHolder) node.enterTransition?.invoke(scope) as EnterAnimation? else null
                        if (candidate != null) {
                            transition = candidate
                            break
                        }
                    }
                    return transition ?: secondaryFactory(scope) as EnterAnimation?
                }
                var transition: EnterAnimation? = null
                for (node in hierarchy(destination)) {
                    val candidate = if (node is ComposeDestinationHolder) node.popEnterTransition?.invoke(scope) as EnterAnimation? else null
                    if (candidate != null) {
                        transition = candidate
                        break
                    }
                }
                return transition ?: primaryFactory(scope) as EnterAnimation?
            }
            else -> {
                // The exit side reads initialState, the entry being left, rather than targetState.
                val destination = (scope.initialState as NavBackStackEntry).destination as ComposeDestinationHolder
                if (!(holder.isPopping.value as Boolean) && !(flag.value as Boolean)) {
                    var transition: ExitAnimation? = null
                    for (node in hierarchy(destination)) {
                        val candidate = if (node is ComposeDestinationHolder) node.exitTransition?.invoke(scope) as ExitAnimation? else null
                        if (candidate != null) {
                            transition = candidate
                            break
                        }
                    }
                    return transition ?: secondaryFactory(scope) as ExitAnimation?
                }
                var transition: ExitAnimation? = null
                for (node in hierarchy(destination)) {
                    val candidate = if (node is ComposeDestinationHolder) node.popExitTransition?.invoke(scope) as ExitAnimation? else null
                    if (candidate != null) {
                        transition = candidate
                        break
                    }
                }
                return transition ?: primaryFactory(scope) as ExitAnimation?
            }
        }
    }
}
