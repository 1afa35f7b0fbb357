/*
 * Navigation checks that callers import from this package: whether a destination is the one a
 * type-safe route class names.
 */
package app.core.util

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass

/** Whether this destination was registered for the route class [route] (Navigation's hasRoute). */
fun NavDestination.matchesType(route: KClass<*>): Boolean = hasRoute(route)
