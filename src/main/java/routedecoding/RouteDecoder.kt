/*
 * Reads a type-safe navigation route back from a view model's saved state, as navigation's
 * SavedStateHandle.toRoute does.
 */
package routedecoding

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Decodes the route a destination was opened with from its saved state. */
object RouteDecoder {

    /**
     * The [route] instance stored in [handle]; [typeMap] gives the NavType of each route argument
     * of a custom type (an empty map when there is none).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decode(handle: SavedStateHandle, route: KClass<T>, typeMap: Map<*, *>): T =
        handle.toRoute(route, typeMap as Map<KType, NavType<*>>)
}
