/*
 * The response flow of a GraphQL call as a flow of its data: the name the restore-credential calls
 * use for app.network.responseData.
 */
package app.response

import app.network.responseData
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Each response's data, of type [class], handed to [mapper]; a failed response throws (its first
 * GraphQL error through [errorMapper] when that gives an exception). See app.network.responseData.
 */
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.toData(
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D) -> R,
): Flow<R> = responseData(this, `class`, errorMapper, mapper)
