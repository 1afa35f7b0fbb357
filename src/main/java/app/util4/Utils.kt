/*
 * Static helpers reached through the companion object, each stateless and independent of the
 * others, plus abstract compare-and-set hooks that subclasses supply for FutureState, ListenerNode
 * and WaiterNode. The XML readers share one loop: they ask the reader for the next field or tag,
 * read the ones they know, skip or drop the rest, stop on null, and then fill defaults for
 * anything that never appeared. The packed-float helpers treat one Long as two 32-bit halves. Both
 * Bundle helpers compare arrays and nested Bundles by content. Several helpers cast their
 * arguments to concrete types, so any other implementation fails with ClassCastException.
 */
package app.util4

import kotlin.LazyThreadSafetyMode
import kotlin.Lazy
import android.os.Bundle

/**
 * Lazy-value factories reached through the companion object, after Kotlin's own lazy(); the
 * compare-and-set hooks this class once declared sit unused in UtilsLibraryCopies.kt.
 */
abstract class Utils {
    companion object {
        @JvmStatic
        fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
            return lazy(mode, initializer)
        }

        @JvmStatic
        fun synchronizedLazy(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

    }
}
