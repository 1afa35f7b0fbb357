/*
 * Reads a type-safe navigation route back from a view model's SavedStateHandle, under the name the
 * screen view models call it by.
 */
package app.util2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Statics that compiled callers reach through this object's name. */
object SavedStateUtils {
    /**
     * The route of class [route] that the navigation arguments in [savedStateHandle] describe,
     * decoding custom argument types with [typeMap] (Navigation's toRoute).
     */
    @JvmStatic
    fun <T : Any> restore(savedStateHandle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
        savedStateHandle.toRoute(route, typeMap)
}

/**
 * The route of class [route] read back from [savedStateHandle], as [SavedStateUtils.restore] reads
 * it; the upload view model (app.moderation.UploadViewModel2) calls it under this name to rebuild
 * its VideoUpload arguments.
 */
@Suppress("FunctionName")
fun <T : Any> UpdateTokenUsage(savedStateHandle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
    SavedStateUtils.restore(savedStateHandle, route, typeMap)
