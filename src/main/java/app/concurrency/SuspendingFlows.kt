/*
 * Flow builder for a suspend block that runs when the flow is collected: the block gets the
 * collector and emits into it (the decompiled callers pass the merged suspend-lambda classes).
 */
package app.concurrency

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow that runs [block] with its collector each time it is collected, like `flow { }`;
 * whatever the block returns is ignored.
 */
fun <T> executeSuspendingDefault(block: suspend (FlowCollector<T>) -> Any?): Flow<T> =
    flow { block(this) }
