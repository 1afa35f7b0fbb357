/*
 * Checks the flow of Apollo responses that the GraphQL client returns before the callers' mapping
 * steps read it: withCoroutineScope hands the responses on (GraphQL errors throw; the data goes
 * through the caller's type-checking mapper), for the collectors that cast each value to
 * ApolloResponse; responseData emits the data itself, for callers that map the data directly. The
 * repositories and jobs that send queries and mutations call them.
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
import kotlinx.coroutines.flow.onEach

/**
 * The responses of [flow], handed on as responses: one that carries GraphQL errors (and no
 * transport exception) throws what [errorMapper] makes of the first error, or, when it gives null
 * (or is null), the exception [throwOnResponseErrors] makes of it (the message the app shows); the
 * others go on with their data (when there is any, of type [class]) passed through [mapper] (a
 * function of the data; the callers' mappers only check its type and hand it back). A response
 * with a transport exception goes on unchanged: the collectors behind this helper cast each value
 * to ApolloResponse, throw its exception and require its data themselves. Nothing runs until
 * collected.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> withCoroutineScope(
    flow: Flow<ApolloResponse<D>>,
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: Any?,
): Flow<Any?> =
    flow.map { response ->
        val errors = response.errors
        if (response.exception == null && !errors.isNullOrEmpty()) {
            throwOnResponseErrors(errorMapper)(response)
        }
        response.newBuilder()
            .data(response.data?.let { (mapper as (Any?) -> Any?).invoke(it) } as D?)
            .build()
    }

/** [withCoroutineScope] as an extension of the response flow, with the mapper as the last argument. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.withCoroutineScope(
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D?) -> Any?,
): Flow<Any?> = withCoroutineScope(this, `class`, errorMapper, mapper)

/**
 * The typed form of [withCoroutineScope]: the same checks, then [mapper] applied to each response's
 * data, which must be there (a response without data and without errors throws
 * IllegalStateException); a transport exception throws too, as [throwOnResponseErrors] maps it.
 * The project's other names for this helper (app.response.toData, app.graphql.dataFlow and
 * toDataFlow) call it.
 */
fun <D : Operation.Data, R> responseData(
    flow: Flow<ApolloResponse<D>>,
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D) -> R,
): Flow<R> =
    ResultUtils.responseFlow(flow.onEach { throwOnResponseErrors(errorMapper)(it) }, `class`, null) { failure ->
        (failure as? ApolloGraphQLException)?.error?.let { errorMapper?.invoke(it) } ?: failure
    }.map { data -> mapper(checkNotNull(data) { "No data in the ${`class`.simpleName} response" }) }
