/*
 * The response flow of a GraphQL call read as its data, under the extension name the media
 * uploader's calls use for app.network.responseData.
 */
package network

import app.network.responseData
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The data of each response of this flow (of type [class]) through [mapper]; a response with
 * GraphQL errors throws (what [errorMapper] makes of the first error, when it maps it), as
 * [responseData] does.
 */
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.mapData(
    `class`: KClass<D>,
    errorMapper: ((Error) -> RuntimeException?)?,
    mapper: (D) -> R,
): Flow<R> = responseData(this, `class`, errorMapper, mapper)
