/*
 * Holds a GraphQL client, data store, two count holders and other services, and starts a suspend
 * block on the given IO scope when it is constructed.
 */
package app.generation

import api.GraphqlClient
import app.analytics.DataStoreRepository
import app.common2.Wrapper
import app.continuation.CoroutineUtils
import app.flow.SuspendBlock
import app.review.CountRepositoryHolder
import app.service.ServiceHolder
import kotlinx.coroutines.CoroutineScope

class ContentRepository(
    val graphqlClient: GraphqlClient,
    val dataStoreRepository: DataStoreRepository,
    val wrapper: Wrapper,
    val primaryCountHolder: CountRepositoryHolder,
    val secondaryCountHolder: CountRepositoryHolder,
    val serviceHolder: ServiceHolder,
    applicationIoScope: CoroutineScope
) {
	init {

		// The block is given this instance, and every constructor property is already assigned
		// when init runs.
		CoroutineUtils.launchWithContext(applicationIoScope, null, SuspendBlock(this, null, 18))
	}
}
