/*
 * The flow a GraphQL fetcher returns once its failures are handled: it collects the upstream flow
 * and hands any failure to the fetcher's error handler, which may emit a fallback value or rethrow
 * (kotlinx.coroutines' catch operator, whose flow object the shrinker merged into this class with
 * other operators' flows under an integer kind).
 */
@file:Suppress("UNCHECKED_CAST")

package app.velvevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [flow] with its failures handed to [onError], a suspend function of the downstream collector
 * and the failure (the catch operator). [kind] is the merged class's kind: 2, the catch operator,
 * at every caller that builds it with an error handler; the kinds built from two flows (mapping
 * operators, whose collectors are not in the tree) are not part of this class.
 */
class TransformFlow<T>(
    val flow: Flow<T>,
    val onError: Function3<*, *, *, *>,
    val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.catch(onError as suspend FlowCollector<T>.(Throwable) -> Unit).collect(collector)
    }
}
