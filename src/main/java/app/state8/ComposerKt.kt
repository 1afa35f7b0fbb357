@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Bridge for the node updaters that the decompiled composables call under the name
 * app.state8.ComposerKt: Updater's members are inline and carry mangled names, so Java can't call
 * them, and each member here hands the call to Updater unchanged.
 */
package app.state8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** The node updaters that a layout's update block runs. */
object ComposerKt {

    /** Sets [value] on the current node through [block] when the node is new or the value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        Updater<T>(composer).set(value, block)

    /** Runs [block] on the current node only when the node was just created. */
    @JvmStatic
    fun <T> initNode(composer: Composer, block: Function1<T, Unit>) = Updater<T>(composer).init(block)

    /** Runs [block] on the current node on every update. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) = Updater<T>(composer).reconcile(block)
}
