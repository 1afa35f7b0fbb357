/*
 * Holds one flow collector and gives suspending bodies that emit null, defer to a source, or run a
 * block under a scope's context.
 */
package app.di

import app.data.mappers.FlowSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Bodies of flow error handlers and of scoped runs. */
internal class FlowEmitter(private val collector: FlowCollector<Any?>) {
    suspend fun emitNull() {
        collector.emit(null)
    }

    suspend fun emitFromSource(source: FlowSource) {
        source.recover()
    }

    suspend fun emitScoped(block: ScopeHolder): Any? {
        // Fails with IllegalStateException whenever the holder's open flag is set.
        check(!block.open.get()) { "This scope has already been closed." }
        return withContext(block.coroutineContext, ScopeBlock(block))
    }
}
