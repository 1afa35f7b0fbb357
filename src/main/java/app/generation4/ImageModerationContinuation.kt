/*
 * Fetches the moderation data for one init image through a GraphQL query, and either returns it or
 * throws. Response errors and missing data become exceptions inside map, and catch sends those and
 * any upstream failure through ApolloExtensions.throwMapped.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import app.network.ApolloExtensions
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Runs Android_GetInitImageModerationQuery for one init image and returns the first mapped result.
 */
suspend fun ImageModerationRepository.getInitImageModeration(initImageId: String): Android_GetInitImageModerationQuery.Data {
    val responseFlow = ApolloExtensions.handleResponse(
        apolloClient.query(Android_GetInitImageModerationQuery(initImageId)),
        Android_GetInitImageModerationQuery.Data::class,
        null,
    ) { }

    // first() takes the first response and stops collecting, so later emissions are ignored.
    return responseFlow
        .map { response ->
            val error = response.e
            if (error != null) {
                throw ApolloExtensions.toDomainException(error)
            }
            // The safe cast means data of another type fails the same way as null data.
            response.c as? Android_GetInitImageModerationQuery.Data
                ?: throw IllegalStateException("Response data is null: $response")
        }
        .catch { ApolloExtensions.throwMapped(it) }
        .first()
}
