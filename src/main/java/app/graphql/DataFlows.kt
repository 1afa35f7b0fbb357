/*
 * The response flow of a GraphQL call as a flow of its data, under the two names the device
 * attestation, account and blueprint calls use for app.network.responseData.
 */
package app.graphql

import app.network.responseData
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data of each response of [flow] through [mapper], each wrapped in a successful Result (the
 * device attestation calls unwrap it with getOrThrow); a failed response throws.
 */
fun <D : Operation.Data, R> dataFlow(
    flow: Flow<ApolloResponse<D>>,
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D) -> R,
): Flow<Result<R>> = responseData(flow, `class`, errorMapper, mapper).map { Result.success(it) }

/**
 * The data of each response, of type [class]; [mapper] is the compiled function object the callers
 * pass (it takes the data and gives it back, typed), and a failed response throws.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> Flow<ApolloResponse<D>>.toDataFlow(
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: Any?,
): Flow<D> = responseData(this, `class`, errorMapper) { data -> (mapper as (Any?) -> Any?).invoke(data) as D }
