/*
 * Turns the execution statuses query's answer into the status entries the poller works with.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import model.ExecutionStatusEntry

/** One entry per execution in the answer: its akUUID and status; duplicates collapse. */
fun Android_GetBlueprintExecutionStatusesQuery.Data.toExecutionStatuses(): Set<ExecutionStatusEntry> =
    blueprintExecutions.blueprintExecutions
        .map { ExecutionStatusEntry(it.blueprintExecution.akUUID, it.blueprintExecution.status) }
        .toSet()
