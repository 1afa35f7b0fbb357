/*
 * The poller of the signed-in user's pending generation groups: while the process is in the
 * foreground (PendingPollingObserver starts its job on resume and cancels it on stop) it asks the
 * GraphQL API which of the user's generations are still pending and publishes their ids.
 */
package app.images.flow

import graphql.client.GraphQlService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Polls, on [scope] (the application scope), the ids of the generation groups that are still
 * pending, through [graphQlService], and publishes them on [pendingGroupIds]. [pollingJob] is the
 * running poll, which the process lifecycle observer starts (with [PollerTask] kind 1) and cancels.
 */
class PendingGenerationGroupPoller(
    val scope: CoroutineScope,
    val graphQlService: GraphQlService,
) {
    /** The running poll, or null while none was started since the last stop. */
    var pollingJob: Job? = null

    /** Ids of the generation groups still pending, as of the last successful poll. */
    val pendingIds = MutableStateFlow<Set<String>>(emptySet())

    /** [pendingIds] as the screens follow it. */
    val pendingGroupIds: StateFlow<Set<String>> get() = pendingIds

    companion object {
        /** The time between two polls. */
        val POLL_INTERVAL = 5.seconds

        /** The job status of a generation the server has not finished yet. */
        const val PENDING_STATUS = "PENDING"
    }
}
