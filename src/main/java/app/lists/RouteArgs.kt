/*
 * Reads a type-safe navigation route back out of a view model's SavedStateHandle: the arguments
 * the nav host stored for the destination, decoded into the route class (navigation's toRoute).
 * The view models reach it as TraceUtils.deserializeWithArgs (app/generation3/ElmeNiaViewModel.kt).
 */
package app.lists

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Route reading for view models created by a navigation destination. */
object RouteArgs {

    /**
     * The route of class [route] rebuilt from [savedStateHandle]'s arguments; [typeMap] gives the
     * NavType of each argument type that is not a built-in one.
     */
    @JvmStatic
    fun <T : Any> deserializeWithArgs(
        savedStateHandle: SavedStateHandle,
        route: KClass<T>,
        typeMap: Map<KType, NavType<*>>,
    ): T = savedStateHandle.toRoute(route, typeMap)
}
