/*
 * The name under which the profile screen casts the graph's notifier of pending blueprint
 * executions (PendingBlueprintNotifierHolder.store) to read the ids of the groups still running.
 */
package app.jobs

import app.blueprint4.BlueprintExecutionPoller
import kotlinx.coroutines.flow.SharedFlow

/**
 * The store of the pending blueprint execution groups: the execution poller, which implements the
 * graph's PendingBlueprintExecutionNotifier and publishes the ids still pending after each round.
 */
typealias BlueprintGroupStore = BlueprintExecutionPoller

/**
 * The ids of the blueprint execution groups still pending, as each polling round publishes them
 * (a failed round publishes its failure).
 */
val BlueprintGroupStore.activeGroupIds: SharedFlow<Result<Set<String>>>
    get() = executionsFlow
