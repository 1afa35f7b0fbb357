/*
 * A collector that passes values on to another collector, the step chosen by `kind` as R8 merged
 * such steps. Kind 4 (the notifications queue's config updates) skips the first value and forwards
 * every later one: the first is the value at subscription, and the queue's start fetch already
 * covers it, so only a later change fetches again.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream] as [kind] says.
 *
 * Kind 4: drops the first value, forwards the rest (as drop(1) does). No caller uses another kind;
 * any other kind throws [IllegalArgumentException] on emit.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** How many values kind 4 has dropped so far (0 or 1). */
    private var skipped = 0

    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> if (skipped >= 1) downstream.emit(value) else skipped++
            else -> throw IllegalArgumentException("No forwarding collector of kind $kind")
        }
    }
}
