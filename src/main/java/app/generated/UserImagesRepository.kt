/*
 * Exposes a GraphQL client, a remote values store, a session holder and plan settings, and reads
 * single fields from the first emitted remote values.
 */
package app.generated

import app.api.GraphqlMutationClient
import drm.DrmSessionHolder
import kotlinx.coroutines.flow.first
import app.payment.PlanRepository
import app.usecase.RemoteValuesUseCase

internal class UserImagesRepository(
    val graphqlClient: GraphqlMutationClient,
    val localStore: RemoteValuesUseCase,
    val syncClient: DrmSessionHolder,
    val settings: PlanRepository,
) {

    /**
     * Only the first emission is read; if the flow ends without emitting, first() throws
     * NoSuchElementException.
     */
    suspend fun fetchImagesPage() =
        localStore.fetchRemoteValues()
            .first()
            .nsfwExceptions

    /**
     * The same single read as above, returning supportedGenerationOutputTypes.
     */
    suspend fun fetchImageTotal() =
        localStore.fetchRemoteValues()
            .first()
            .supportedGenerationOutputTypes
}
