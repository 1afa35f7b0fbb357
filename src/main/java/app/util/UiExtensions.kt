/*
 * Navigation helpers under the name the compiled navigation lambdas call them by: the chain of
 * destinations from one destination up through its parent graphs.
 */
package app.util

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Statics that compiled callers reach through this object's name. */
object UiExtensions {
    /** [destination] followed by each of its parent graphs, innermost first (Navigation's hierarchy). */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
