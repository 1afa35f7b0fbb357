/*
 * The suspend block that PendingPollingObserver launches on the pending generation groups'
 * poller: kind 1 polls the user's pending generations until the job is cancelled.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * A task of [poller], chosen by [kind] (R8 merged the poller's blocks into one class; kind 1, the
 * poll, is the one the process lifecycle observer launches). [completion] is what the compiled
 * lambda was built with.
 */
class PollerTask(
    @JvmField val poller: PendingGenerationGroupPoller,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each round asks for the user's generations whose status is still pending and publishes
        // their ids; a failed round keeps the last ids and tries again after the interval.
        while (true) {
            try {
                val query = Android_GenerationsStatusQuery(
                    Optional.Present(
                        Generations_bool_exp(
                            status = Optional.Present(
                                Job_status_comparison_exp(
                                    _in = Optional.Present(listOf(PendingGenerationGroupPoller.PENDING_STATUS))
                                )
                            )
                        )
                    )
                )
                val response = poller.graphQlService.executeQuery(query).first()
                val generations = response.data?.generations
                if (generations != null) {
                    poller.pendingIds.value = generations.map { it.id }.toSet()
                } else {
                    Timber.w(response.exception, "Pending generations not fetched")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Pending generations not fetched")
            }
            delay(PendingGenerationGroupPoller.POLL_INTERVAL)
        }
    }
}
