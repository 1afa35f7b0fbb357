/*
 * The minified name under which lowered callers reach the Compose runtime's top-level functions
 * (R8 merged RecomposeScopeImplKt, Updater, SnapshotStateKt, EffectsKt, ComposablesKt and
 * CompositionLocalKt into one class) in the build where the node setters take the composer last:
 * each member hands on to the call it stands for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package x9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import ea.LoweredComposeCalls

/** The Compose runtime's top-level functions under their minified names. */
object q_2 {

    /** Sets a property of the node being composed (Updater.set). */
    @JvmStatic
    fun I(value: Any?, block: Function2<*, *, *>, composer: Composer) = LoweredComposeCalls.setNode(composer, value, block)

    /** Sets a property of the node being composed, with the composer first (Updater.set). */
    @JvmStatic
    fun I(composer: Composer, value: Any?, block: Function2<*, *, *>) = LoweredComposeCalls.setNode(composer, value, block)

    /** Sets the composite key hash of the node being composed (Updater.set, outlined). */
    @JvmStatic
    fun x(composer: Composer, hash: Int, block: Function2<*, *, *>) = LoweredComposeCalls.setNode(composer, hash, block)

    /** Runs [block] on the node being composed (Updater.reconcile). */
    @JvmStatic
    fun E(composer: Composer, block: Function1<*, *>) = LoweredComposeCalls.reconcileNode(composer, block)

    /** The hash of the composite key here (currentCompositeKeyHash). */
    @JvmStatic
    fun v(composer: Composer): Int = composer.compoundKeyHash

    /** A state that always holds the latest [value] (rememberUpdatedState). */
    @JvmStatic
    fun <T> G(value: T, composer: Composer): State<T> = LoweredComposeCalls.rememberUpdatedState(value, composer)

    /** Starts [block] and restarts it when [key] changes (LaunchedEffect(key1)). */
    @JvmStatic
    fun i(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        LoweredComposeCalls.launchedEffect(composer, composer.changed(key), block)

    /** Starts [block] and restarts it when [key1] or [key2] changes (LaunchedEffect(key1, key2)). */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        LoweredComposeCalls.launchedEffect(composer, composer.changed(key1) or composer.changed(key2), block)

    /** Runs [effect] and disposes it when [key] changes or it leaves (DisposableEffect(key1)). */
    @JvmStatic
    fun e(key: Any?, effect: Function1<*, *>, composer: Composer) =
        LoweredComposeCalls.disposableEffect(composer, composer.changed(key), effect)

    /** Runs [content] with [value] provided (CompositionLocalProvider). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        LoweredComposeCalls.provideLocal(value, content, composer, changed)
}
