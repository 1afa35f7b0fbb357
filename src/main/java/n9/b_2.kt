/*
 * The minified name under which lowered callers reach the Compose runtime's top-level functions
 * (R8 merged RecomposeScopeImplKt, Updater, SnapshotStateKt, EffectsKt, CompositionLocalKt and
 * MonotonicFrameClockKt into one class) in the build that names them by these letters: each
 * member hands on to the call it stands for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package n9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import ea.LoweredComposeCalls
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The Compose runtime's top-level functions under their minified names. */
object b_2 {

    /** Sets a property of the node being composed (Updater.set). */
    @JvmStatic
    fun z(value: Any?, block: Function2<*, *, *>, composer: Composer) = LoweredComposeCalls.setNode(composer, value, block)

    /** A state that always holds the latest [value] (rememberUpdatedState). */
    @JvmStatic
    fun <T> y(value: T, composer: Composer): State<T> = LoweredComposeCalls.rememberUpdatedState(value, composer)

    /** Starts [block] and restarts it when [key] changes (LaunchedEffect(key1)). */
    @JvmStatic
    fun g(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        LoweredComposeCalls.launchedEffect(composer, composer.changed(key), block)

    /** Runs [effect] and disposes it when [key] changes or it leaves (DisposableEffect(key1)). */
    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) =
        LoweredComposeCalls.disposableEffect(composer, composer.changed(key), effect)

    /** Runs [effect] and disposes it when [key1] or [key2] changes or it leaves (DisposableEffect(key1, key2)). */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        LoweredComposeCalls.disposableEffect(composer, composer.changed(key1) or composer.changed(key2), effect)

    /** Runs [effect] after every successful composition (SideEffect). */
    @JvmStatic
    fun i(effect: () -> Unit, composer: Composer) = composer.recordSideEffect(effect)

    /** A coroutine scope tied to the composition (rememberCoroutineScope's scope). */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** Runs [content] with [value] provided (CompositionLocalProvider). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        LoweredComposeCalls.provideLocal(value, content, composer, changed)

    /** Runs [content] with [values] provided (CompositionLocalProvider). */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        LoweredComposeCalls.provideLocals(values, content, composer, changed)
}
