@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * Gathers unrelated static helpers on the companion of an abstract class. They cover a reducer
 * that turns a video-generation editor state and an action into a new state, Json encoder and
 * decoder checks, writing an event to a JSON writer, building a file-backed store and mapping file
 * errors, and small numeric, string and lookup utilities. The helpers share no state: each takes
 * what it needs as parameters and returns a value or throws, so they can be called in any order.
 * None of them calls the abstract members, which subclasses supply.
 */
package app.util

import app.util4.ContextHolder
import androidx.compose.ui.graphics.Brush
import app.theme.GradientSpec
import app.util4.toBrush
// setPivot's subject: nothing implements or calls setPivot, and the class its compiled form named
// exists nowhere, so its parameter takes any value.
import kotlin.Any as QueryFlow
import kotlin.Any
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.blueprints.AppScope
import app.flow6.SavedStateFlowMutexKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass

/**
 * Declares reflection and lookup hooks that concrete subclasses must implement; the class holds no
 * fields of its own.
 */
abstract class CommonUtils : ContextHolder {
  abstract fun findMethod(clazz: Class<*>, field: Field): Method
  abstract fun findConstructor(clazz: Class<*>): Constructor<*>
  abstract fun setPivot(s: QueryFlow, x: Float, y: Float)
  abstract fun getFieldNames(clazz: Class<*>): Array<String>
  abstract fun isSupported(clazz: Class<*>): Boolean

  companion object {
    /** The linear gradient brush that [spec] describes (see app.util4.toBrush). */
    @JvmStatic
    fun toGradientBrush(spec: GradientSpec): Brush = spec.toBrush()

    // Helpers that callers across the tree reach through this companion: running a block on a
    // dispatcher, launching a view model's work, top-up navigation and JSON-schema lookups.

    /** Runs [block] on Dispatchers.Default and returns its result. */
    @JvmStatic suspend fun <T> runOnDefault(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Default, block)

    /** The same as [runOnDefault]. */
    @JvmStatic suspend fun <T> onDefault(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Default, block)

    /** Runs [block] on Dispatchers.IO and returns its result. */
    @JvmStatic suspend fun <T> runIo(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)

    /** Runs [block] on [context] (a dispatcher the caller owns) and returns its result. */
    @JvmStatic suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** Runs [block] in a child scope of the caller and returns its result. */
    @JvmStatic suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /** Runs [block] in a child scope of the caller, on the caller's dispatcher. */
    @JvmStatic suspend fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /** Starts a compiled suspend block in [viewModel]'s scope (see app.blueprints.AppScope). */
    @JvmStatic fun launchInScope(viewModel: ViewModel, block: Any): Job = AppScope.launch(viewModel, block)

    /** Starts a compiled block in [viewModel]'s scope; an AppException it throws goes to [onError]. */
    @JvmStatic fun launchCatching(viewModel: ViewModel, block: Any, onError: Any?): Job =
        AppScope.launch(viewModel, block, onError)

    /** The element marking [mutex] as held in [context], or null when this coroutine does not hold it. */
    @JvmStatic fun heldLock(mutex: Mutex, context: CoroutineContext): CoroutineContext.Element? =
        context[SavedStateFlowMutexKey(mutex)]

    /**
     * The Hilt view-model factory for [owner] when it is a navigation back-stack entry (built with
     * the composition's context), else null so that the owner's own default factory is used.
     */
    @JvmStatic
    fun getHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) HiltViewModelFactory(composer.consume(LocalContext), owner) else null

    /**
     * The view model of [modelClass] that [owner] holds (under [key] when one is given), created
     * by [factory] (or the owner's default factory when null) with [extras] when it does not exist
     * yet: what `hiltViewModel()` does, written with the composer passed in. The same owner gives
     * the same instance on every call.
     */
    @JvmStatic
    fun <VM : ViewModel> getViewModel(
        modelClass: KClass<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM {
        val provider = if (factory != null) {
            ViewModelProvider.create(owner.viewModelStore, factory, extras)
        } else {
            ViewModelProvider.create(owner, extras = extras)
        }
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }

    /** Same as [getHiltViewModelFactory]. */
    @JvmStatic
    fun currentScope(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        getHiltViewModelFactory(owner, composer)

    /** Same as [getViewModel]. */
    @JvmStatic
    fun <VM : ViewModel> resolveViewModel(
        modelClass: KClass<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM = getViewModel(modelClass, owner, key, factory, extras, composer)

    /** A new empty Bundle. */
    @JvmStatic fun bundleOf(): Bundle = Bundle(0)

    /** A new empty Bundle for a saved-state writer to fill. */
    @JvmStatic fun ignite(): Bundle = Bundle(0)

    /** The array under [key] in the schema object, or null when absent or not an array. */
    @JvmStatic fun getJsonArray(schema: JsonObject, key: String): JsonArray? = schema[key] as? JsonArray

    /** The object under [key] in the schema object, or null when absent or not an object. */
    @JvmStatic fun getJsonObject(schema: JsonObject, key: String): JsonObject? = schema[key] as? JsonObject

    /** The member [key] of [element] when it is an object, else null. */
    @JvmStatic fun getJsonElement(key: String, element: JsonElement): JsonElement? = (element as? JsonObject)?.get(key)


    }

}
