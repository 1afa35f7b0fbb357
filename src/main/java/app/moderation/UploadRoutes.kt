/*
 * Reads the upload screens' own type-safe route back from a back-stack entry, for the handlers that
 * hand a result to the screen that opened them.
 */
package app.moderation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** Looks up the route of a back-stack entry. */
object UploadRoutes {
    /** The route of [entry] decoded as [route], or null when the entry's destination is another route. */
    fun <T : Any> routeOf(entry: NavBackStackEntry, route: KClass<T>): T? =
        if (entry.destination.hasRoute(route)) entry.toRoute<T>(route) else null
}
