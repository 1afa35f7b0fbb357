/*
 * Adapts several kinds of held source into one Flow, chosen by a kind code. Held flows are
 * collected again through a MappingCollector with a number that differs by kind, or through a
 * TransformCollector for unlisted codes. Iterables, arrays and a single value are emitted
 * directly.
 */
package app.user

import app.generation.remote.MappingCollector
import app.transform.TransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowWrapper(val kind: Int, val source: Any?) : Flow<Any?> {

    /**
     * The block constructor stores kind 7, so collection runs the block inside a flow builder.
     */
    constructor(body: suspend FlowCollector<Any?>.() -> Unit) : this(7, body)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A source that does not match its kind's expected type fails the cast only when
        // collected.
        when (kind) {
            0 -> (source as Flow<Any?>).collect(MappingCollector(collector, 8))
            1 -> (source as Flow<Any?>).collect(MappingCollector(collector, 16))
            2 -> (source as Flow<Any?>).collect(MappingCollector(collector, 23))
            // Emits every element of an iterable
            3 -> for (item in source as Iterable<*>) collector.emit(item)
            // Emits every element of an array
            4 -> for (item in source as Array<*>) collector.emit(item)
            // Emits the single held value
            5 -> collector.emit(source)
            6 -> (source as Flow<Any?>).collect(MappingCollector(collector, 24))
            // Runs the held block against a safe collector
            7 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            8 -> (source as Flow<Any?>).collect(MappingCollector(collector, 28))
            else -> (source as Flow<Any?>).collect(TransformCollector(collector, 2))
        }
    }
}
