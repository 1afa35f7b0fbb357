/*
 * The use case through which the application and the generation screen reach the poller of the
 * pending generation groups: the process lifecycle observer starts the poller's job when the
 * process resumes and cancels it when the process stops, and the generation view model refreshes
 * it and follows the group ids it emits.
 */
package app.adapter

/**
 * Gives the pending generation-group ids through [poller], the graph's poller of those ids (a
 * PendingGenerationGroupPoller, which PendingPollingObserver casts it to before it starts or
 * cancels the polling job). Holds it only; the poller keeps the job and the scope.
 */
class GetPendingGenerationGroupIdsUseCase(
    val poller: Any,
) {
    /** The poller, as the generation view model reads it (AppModule's binding 26, pendingGroupIds). */
    val feed: Any get() = poller
}
