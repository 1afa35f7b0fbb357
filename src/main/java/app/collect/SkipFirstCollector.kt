/*
 * Passes on every value of a flow but the first. Formerly kind 13 of CollectorAdapter, moved here
 * unchanged: the start's WrappingFlow (its selector 19) collects through it, while the merged
 * class's other kinds need classes that are still missing.
 */
package app.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value after the first to [source], the downstream collector; [target] is the
 * Ref.IntRef that counts the values skipped so far (a fresh one for each collection).
 */
class SkipFirstCollector(
    val target: Any?,
    val source: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Skips the first value.
        val skipped = target as Ref.IntRef
        // The counter stops at 1, so it cannot overflow. For example, a, b, c comes out as
        // b, c.
        val count = skipped.element
        if (count >= 1) {
            (source as FlowCollector<Any?>).emit(value)
        } else {
            skipped.element = count + 1
        }
    }
}
