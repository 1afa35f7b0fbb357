/*
 * One blueprint execution's status as the execution statuses query answers it, and which statuses
 * end an execution.
 */
package model

import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus

/** The execution [id] (its akUUID) and its [status]. */
data class ExecutionStatusEntry(
    val id: String,
    val status: BlueprintExecutionStatus,
)

/**
 * True for the statuses after which an execution no longer changes: COMPLETED and FAILED. QUEUED,
 * PENDING and an unknown status keep the execution pending.
 */
val BlueprintExecutionStatus.isTerminal: Boolean
    get() = this == BlueprintExecutionStatus.COMPLETED || this == BlueprintExecutionStatus.FAILED
