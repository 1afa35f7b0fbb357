/*
 * Turns the flow of Apollo responses that the GraphQL client returns into a flow of results: a
 * response that failed (a transport exception, or GraphQL errors) throws, and the data of the others
 * goes through the caller's mapper. The repositories and jobs that send queries and mutations call it.
 */
package app.network

import app.util2.ResultUtils
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The results of [flow]: a response with an exception throws it; one with GraphQL errors throws
 * what [errorMapper] makes of the first error, or the errors themselves when it gives null (or is
 * null); the data of the others, of type [class] (null when the response has none), is handed to
 * [mapper] (a function of the data) and its result is emitted. Nothing runs until collected.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> withCoroutineScope(
    flow: Flow<ApolloResponse<D>>,
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: Any?,
): Flow<Any?> =
    ResultUtils.responseFlow(flow, `class`, null) { failure ->
        (failure as? ApolloGraphQLException)?.error?.let { errorMapper?.invoke(it) } ?: failure
    }.map { data -> (mapper as (Any?) -> Any?).invoke(data) }

/** [withCoroutineScope] as an extension of the response flow, with the mapper as the last argument. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.withCoroutineScope(
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D?) -> Any?,
): Flow<Any?> = withCoroutineScope(this, `class`, errorMapper, mapper)

/**
 * The typed form of [withCoroutineScope]: the same checks, then [mapper] applied to each response's
 * data, which must be there (a response without data and without errors throws
 * IllegalStateException). The project's other names for this helper (app.response.toData,
 * app.graphql.dataFlow and toDataFlow) call it.
 */
fun <D : Operation.Data, R> responseData(
    flow: Flow<ApolloResponse<D>>,
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D) -> R,
): Flow<R> =
    ResultUtils.responseFlow(flow, `class`, null) { failure ->
        (failure as? ApolloGraphQLException)?.error?.let { errorMapper?.invoke(it) } ?: failure
    }.map { data -> mapper(checkNotNull(data) { "No data in the ${`class`.simpleName} response" }) }
