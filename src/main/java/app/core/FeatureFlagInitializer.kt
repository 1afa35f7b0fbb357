/*
 * Holds the GraphQL client, data store, main dispatcher, two CountRepositoryHolder instances and
 * the feature flag repository, and starts a SuspendTask on the given scope as soon as it is
 * constructed.
 */
package app.core

import app.domain.CountRepositoryHolder
import app.flags.FeatureFlagRepository
import graphql.GraphQLService
import kotlinx.coroutines.CoroutineScope
import app.remoteconfig.DataStoreRepository
import coroutine.CoroutineHelpers
import threading.MainThreadDispatcher
import app.task.SuspendTask

class FeatureFlagInitializer(
    val graphqlClient: GraphQLService,
    val dataStoreRepository: DataStoreRepository,
    val onDispatchedMain: MainThreadDispatcher,
    val localCacheHolder: CountRepositoryHolder,
    val countRepositoryHolder: CountRepositoryHolder,
    val getFeatureFlagUseCase: FeatureFlagRepository,
    applicationIoScope: CoroutineScope
) {
    init {
        // Launched inside init, so the task may start before the constructor returns.
        CoroutineHelpers.launchAsync(applicationIoScope, null, SuspendTask(this, null, 15))
    }
}
