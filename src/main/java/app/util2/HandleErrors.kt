/*
 * The response-checking step that the GraphQL loaders (custom models, image moderation, generation
 * requests, uploaded media) put after an Apollo call: each response either throws its failure or
 * gives the part of its data that the caller selects.
 */
package app.util2

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

/**
 * The [select]ed part of each response's data. A response that failed throws its exception, one
 * with GraphQL errors throws them as an ApolloGraphQLException, and one without data throws
 * IllegalStateException. [dataClass] and [tag] name the expected data for the callers, as in
 * [ResultUtils.responseFlow].
 */
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.handleErrors(
    @Suppress("UNUSED_PARAMETER") dataClass: KClass<D>,
    @Suppress("UNUSED_PARAMETER") tag: Any?,
    select: (D) -> R,
): Flow<R> = map { response ->
    response.exception?.let { throw it }
    val errors = response.errors
    if (!errors.isNullOrEmpty()) throw ApolloGraphQLException(errors)
    val data = response.data ?: throw IllegalStateException("Response data is null: $response")
    select(data)
}
