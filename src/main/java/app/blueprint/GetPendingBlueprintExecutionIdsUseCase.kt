/*
 * The use case through which the application reaches the poller of the pending blueprint
 * executions: the process lifecycle observer starts the poller when the process resumes and
 * cancels its polling when the process stops.
 */
package app.blueprint

/**
 * Gives the pending blueprint-execution ids through [poller], the graph's poller of those
 * executions (a BlueprintExecutionPoller, which PendingPollingObserver casts it to before it
 * starts or cancels the polling). Holds it only; the poller keeps the scope and the ids.
 */
class GetPendingBlueprintExecutionIdsUseCase(
    val poller: Any,
)
