/*
 * Adapts a two- or three-argument suspend transform into a collector extension that reads that
 * many leading array elements, transforms them and emits the result.
 */
package app.data.mappers

import kotlinx.coroutines.flow.FlowCollector

internal fun flowTransformLambda(
    transform: suspend (Any?, Any?, Any?) -> Any?,
): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit = { args ->
    emit(transform(args[0], args[1], args[2]))
}

internal fun flowTransformLambda(
    transform: suspend (Any?, Any?) -> Any?,
): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit = { args ->
    emit(transform(args[0], args[1]))
}
