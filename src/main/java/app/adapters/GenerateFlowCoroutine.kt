/*
 * Collects stateless suspend helpers for loading elements, polling generated images, refreshing
 * the session and paging feed or related images; every dependency arrives as an argument. Most of
 * them build a loader object and run it through Fetcher.execute. fetchFeed and fetchRelated branch
 * on the first value of the repository session's state flow. Anything other than ResultNone takes
 * a loader built without user details. ResultNone first fetches user details and passes them on.
 * sessionWithMutex replaces a missing or expired session while holding the manager's mutex.
 */
package app.adapters

import app.session.SessionInfo
import feed.FeatureItem
import app.feed.HomeFeed
import app.data.remote.GeneratedImageFetcher
import app.generation.ElementsByIdsLoader
import generations.ImageViewModel
import app.generation.remote.FeaturedCreationsLoader
import app.generation.remote.GeneratedImageRepository
import app.generation.remote.RelatedImagesFetcher
import app.generation.remote.UnauthenticatedRelatedImagesFetcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import network.Fetcher
import app.network.ResultNone
import app.coroutine2.SessionManager
import state.ExecutionMode
import app.tokens.ui.Durations

class GenerateFlowCoroutine {

    /**
     * Builds an ElementsByIdsLoader over the wrapper's repository with the given offset and limit
     * window, and returns whatever Fetcher.execute yields, typed as Any.
     */
    suspend fun loadElements(
        request: GenerateRepositoryWrapper,
        ids: List<*>,
        types: List<*>,
        offset: Int,
        limit: Int
    ): Any {
        val loader = ElementsByIdsLoader(
            ids = ids,
            types = types,
            repository = request.generateRepository,
            offset = offset,
            limit = limit,
            continuation = null
        )
        return Fetcher.execute(loader)
    }

    suspend fun pollImages(viewModel: ImageViewModel, generationId: Int?) {
        // A null id returns before the delay, so nothing is launched and the caller does not wait.
        if (generationId == null) return
        // The pause comes first, then the fetch is handed to viewModel.launchTask with
        // ExecutionMode.Default instead of being run by this coroutine.
        delay(Durations.longDelay)

        viewModel.launchTask(
            context = ExecutionMode.Default,
            block = GeneratedImageFetcher(
                viewModel = viewModel,
                generationId = generationId,
                continuation = null
            )
        )
    }

    suspend fun sessionWithMutex(sessionManager: SessionManager) {
        val mutex = sessionManager.mutex

        // Holding the lock across both the read and createNewSession stops two callers from each
        // seeing an expired session and each creating one.
        mutex.lock()
        try {
            val current: SessionInfo? = sessionManager.sessionRepository.getSession()
            val now = sessionManager.timeProvider.now()

            // A missing session is treated like an expired one, and now is read once so the expiry
            // check uses a single instant.
            if (current == null || current.isExpired(now)) {
                sessionManager.createNewSession()
            }
        } finally {
            // Unlocking in finally frees the mutex even when getSession or createNewSession
            // throws.
            mutex.unlock()
        }
    }

    /**
     * param1 is the paging direction, param2 the last id used as cursor, and int the page limit.
     */
    suspend fun fetchFeed(generatedImageRepository: GeneratedImageRepository, param1: HomeFeed, param2: String, int: Int): Flow<*> {

        // firstOrNull gives null for an empty flow, and null is not ResultNone, so an empty
        // session flow also takes the FeaturedCreationsLoader branch.
        val item = generatedImageRepository.session.observeState().firstOrNull()

        if (item != ResultNone) {
            return Fetcher.execute(
                FeaturedCreationsLoader(
                    repository = generatedImageRepository,
                    limit = int,
                    direction = param1,
                    lastId = param2,
                    continuation = null
                )
            )
        }

        // first() throws NoSuchElementException if the user-details flow completes without
        // emitting.
        val userDetails = generatedImageRepository.authRepository.userDetails(true).first()

        // Unlike the other branch, this calls the repository directly rather than through
        // Fetcher.execute.
        return generatedImageRepository.loadFeed(
            userDetails = userDetails,
            direction = param1,
            lastId = param2,
            limit = int
        )
    }

    /**
     * Mirrors fetchFeed, with a FeatureItem as the anchor for related images in place of a feed
     * direction.
     */
    suspend fun fetchRelated(generatedImageRepository: GeneratedImageRepository, param1: FeatureItem, param2: String, int: Int): Flow<*> {

        val item = generatedImageRepository.session.observeState().firstOrNull()

        if (item != ResultNone) {
            return Fetcher.execute(
                UnauthenticatedRelatedImagesFetcher(
                    repository = generatedImageRepository,
                    limit = int,
                    item = param1,
                    lastId = param2,
                    continuation = null
                )
            )
        }
        val userDetails = generatedImageRepository.authRepository.userDetails(true).first()

        return Fetcher.execute(
            RelatedImagesFetcher(
                repository = generatedImageRepository,
                userDetails = userDetails,
                limit = int,
                item = param1,
                lastId = param2,
                continuation = null
            )
        )
    }
}
