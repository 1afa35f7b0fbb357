/*
 * Holds the GraphQL client, request executor, image store and connection state, and reads fields
 * from the executor's first awaited value.
 */
package app.generations

import app.model2.ConnectionState
import api.GraphqlClient
import kotlinx.coroutines.flow.first
import client.request.Delegate
import store.StatusStore

class GenerationRepository(
    val graphqlClient: GraphqlClient,
    val requestExecutor: Delegate,
    val imageStore: StatusStore,
    val dispatcher: ConnectionState,
) {

    suspend fun fetchGenerations() = requestExecutor.awaitValue().first().nsfwExceptions


    /**
     * Returns supportedGenerationOutputTypes, which FetchUserGeneratedImages passes to
     * excludingUnsupportedNewMedia.
     */
    suspend fun fetchGenerationCount() = requestExecutor.awaitValue().first().supportedGenerationOutputTypes
}
