@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Bridge for the Compose runtime helpers that the decompiled composables call under the name
 * app.dispatch.ComposerKt (Java callers can't alias an import): each member hands the call to the
 * Compose runtime unchanged.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf as runtimeMutableStateOf
import androidx.compose.runtime.updateChangedFlags as runtimeUpdateChangedFlags

/**
 * The Compose runtime helpers under the names the decompiled callers use: the changed-flags
 * update that a restarted composable passes on, mutable state, and the node updaters that a
 * layout's update block runs.
 */
object ComposerKt {

    /** The marker a composer's slot holds while nothing is remembered there ([Composer.Empty]). */
    @JvmField
    val empty: Any = Composer.Empty

    /** The changed flags a restarted composable passes on to the composable it calls again. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtimeUpdateChangedFlags(flags)

    /** [updateChangedFlags] under its shortened name. */
    @JvmStatic
    fun K(flags: Int): Int = runtimeUpdateChangedFlags(flags)

    /** [updateChangedFlags] under the name some restart lambdas use. */
    @JvmStatic
    fun compositeKeyOf(flags: Int): Int = runtimeUpdateChangedFlags(flags)

    /** [updateChangedFlags] under the name some restart lambdas use. */
    @JvmStatic
    fun compositeKey(flags: Int): Int = runtimeUpdateChangedFlags(flags)

    /** A snapshot state holding [value], compared by equality. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = runtimeMutableStateOf(value)

    /** Sets [value] on the current node through [block] when the node is new or the value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        Updater<T>(composer).set(value, block)

    /** [set] with the composer last. */
    @JvmStatic
    fun <T, V> set(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        Updater<T>(composer).set(value, block)

    /** [set] under the name some layouts use. */
    @JvmStatic
    fun <T, V> setValue(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        Updater<T>(composer).set(value, block)

    /** [set] with the composer last, under the name some layouts use. */
    @JvmStatic
    fun <T, V> updateNode(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        Updater<T>(composer).set(value, block)

    /** [set] with the composer last, under the name some layouts use. */
    @JvmStatic
    fun <T, V> setNodeProperty(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        Updater<T>(composer).set(value, block)

    /** [set] with the composer last, under the name some layouts use. */
    @JvmStatic
    fun <T, V> setNodeValue(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        Updater<T>(composer).set(value, block)

    /** [set] with the composer last, under the name some layouts use. */
    @JvmStatic
    fun <T, V> applySetter(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        Updater<T>(composer).set(value, block)

    /** [set] with the composer last, under the name some layouts use. */
    @JvmStatic
    fun <T, V> applyUpdate(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        Updater<T>(composer).set(value, block)

    /** Runs [block] on the current node only when the node was just created. */
    @JvmStatic
    fun <T> initNode(composer: Composer, block: Function1<T, Unit>) = Updater<T>(composer).init(block)

    /** Runs [block] on the current node on every update. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) = Updater<T>(composer).reconcile(block)
}
