/*
 * The pieces the blueprint execution coordinator (ExecutionCoordinator) works with: the states an
 * execution ends in, the status source it polls, the store it reads a finished execution's record
 * from, the messages it posts to the app's message queue, the refresh of the signed-in user's
 * details, and the hook by which it follows the blueprint executions the app announces.
 */
package app.blueprint4

import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import app.billing2.AuthSession2
import app.blueprint.BlueprintExecutionGroup
import app.blueprint.steps.BlueprintGenerationCompleted
import app.blueprint2.BlueprintsSource
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.ParcelableSubject
import app.generation3.Pending
import app.messages.MessageQueue
import app.model3.ContentKind
import app.model3.ResultEntry
import app.request.RequestError
import app.store.ResultStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import repository.BlueprintRepository

/** Where a followed blueprint execution stands: still running, or how it ended. */
sealed interface ExecutionState {
    /** The execution completed; [record] is its full record from the store. */
    data class Success(val record: BlueprintExecutionGroup) : ExecutionState

    /** The execution failed, or its status could not be fetched three times in a row. */
    data object Failure : ExecutionState
}

/** The states in which following an execution stops without a result. */
sealed interface ExecutionOutcome : ExecutionState {
    /** No record of the execution turned up, or it vanished while being polled. */
    data object Timeout : ExecutionOutcome

    /** Still running (the state while followed, and when polling ran out of rounds). */
    data object Running : ExecutionOutcome
}

/** One execution's [status] (Complete, Failed or Pending) as the status source answers it. */
data class ExecutionStatusRecord(val executionId: String, val status: ParcelableSubject)

/**
 * The coordinator's status source: the execution statuses query (the DI graph's statuses
 * repository over the GraphQL client), in the generation statuses the coordinator compares.
 */
class BlueprintRepositoryRef(private val statuses: BlueprintRepository) {
    /** The statuses of the executions with [ids]; a failed request answers none. */
    suspend fun fetch(ids: Set<String>): List<ExecutionStatusRecord> =
        statuses.getExecutionStatuses(ids).map { ExecutionStatusRecord(it.id, it.status.toGenerationStatus()) }
}

/** COMPLETED and FAILED end an execution; QUEUED, PENDING and an unknown status keep it pending. */
private fun BlueprintExecutionStatus.toGenerationStatus(): ParcelableSubject = when (this) {
    BlueprintExecutionStatus.COMPLETED -> Complete
    BlueprintExecutionStatus.FAILED -> Failed
    else -> Pending
}

/** The coordinator's store of full execution records: the blueprints service's executions. */
class BlueprintRepositoryHolder(private val source: BlueprintsSource) {
    /** The full records of the executions with [ids]. */
    suspend fun fetch(ids: Set<String>): List<BlueprintExecutionGroup> = source.getExecutions(ids)
}


/** The message that a followed blueprint execution failed: the app's general error snackbar. */
val FailureNotice: RequestError = RequestError(null)

/** Posts [message] to the app's message queue, which the root UI shows. */
fun MessageQueue.scheduleUpdate(message: Any) = show(message)

/**
 * Reloads the signed-in user's details (their token balance after a blueprint run); the flow
 * completes once they are loaded.
 */
fun AuthSession2.refresh(force: Boolean): Flow<Unit> = flow {
    reloadUserDetails()
    emit(Unit)
}

/**
 * Makes [coordinator] follow every blueprint execution that [bridge] announces as the newest
 * result (the blueprint flow announces each run it starts there). The announcement carries no
 * blueprint name, so the finish message shows the default one. Runs as long as the app's scope.
 */
suspend fun register(bridge: ResultStore, coordinator: ExecutionCoordinator) {
    bridge.newestGenerationIds.collect { entry ->
        if (entry is ResultEntry && entry.kind == ContentKind.BLUEPRINT) {
            coordinator.trackExecution(entry.id, "")
        }
    }
}
