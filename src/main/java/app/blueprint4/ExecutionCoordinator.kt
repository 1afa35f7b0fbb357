package app.blueprint4

import app.messages.MessageQueue as DelegateHolder
import app.store.ResultStore as AdapterBridge
import app.error2.AppException
import app.generation3.Complete
import app.generation3.Failed
import logging.logError as logException
import app.billing2.AuthSession2 as PlanRepository
import app.util.CommonUtils
import app.coroutines.asyncSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import app.blueprint.steps.BlueprintGenerationCompleted

/**
 * Handles the lifecycle of blueprint executions, including:
 * - Status polling
 * - User notifications
 */
class ExecutionCoordinator(
    private val applicationScope: CoroutineScope,
    private val executionApi: BlueprintRepositoryRef,
    private val store: BlueprintRepositoryHolder,
    private val client: PlanRepository,
    private val notifier: DelegateHolder,
        bridge: AdapterBridge
) : ExecutionListener {
    /**
     * An id with no flow here is still polled, but completeExecution neither publishes a result
     * nor notifies for it.
     */
    private val pendingJobs = ConcurrentHashMap<String, MutableStateFlow<ExecutionState>>()
    private val completedJobs = ConcurrentHashMap<String, Job>()
    private val executionIds = ConcurrentHashMap.newKeySet<String>()

    private companion object {
        val POLL_INTERVAL = 5.seconds
        const val MAX_POLLS = 360 // 30 minutes total polling time
        // Consecutive polls that may find no record, while it has never been seen, before polling
        // gives up with Timeout.
        const val INITIAL_POLL_RETRIES = 3
    }

    init {
        applicationScope.asyncSafely { register(bridge, this@ExecutionCoordinator) }
    }

    /**
     * Starts following the execution [executionId] of the blueprint named [name] (blank for the
     * default name), unless it is followed already: completeExecution runs for it on the
     * application scope. Returns its state, Running until it ends.
     */
    fun trackExecution(executionId: String, name: String): StateFlow<ExecutionState> {
        val state = MutableStateFlow<ExecutionState>(ExecutionOutcome.Running)
        // putIfAbsent gives null only for an id not yet followed, so a repeated id never starts a
        // second polling job.
        val followed = pendingJobs.putIfAbsent(executionId, state)
        if (followed != null) return followed
        completedJobs[executionId] = applicationScope.asyncSafely { completeExecution(executionId, name) }
        return state
    }

    /**
     * Monitors a blueprint execution and publishes its final state.
     *
     * @param executionId The ID of the execution to monitor
     * @param recipient The user to notify about status changes
     */
    suspend fun completeExecution(
        executionId: String,
        recipient: String,
    ) {
        // Suspends for up to MAX_POLLS intervals. The first fetch happens only after one
        // POLL_INTERVAL.
        val finalStatus = pollUntilDone(executionId)
        completedJobs.remove(executionId)

        // This method never removes the entry from pendingJobs. The flow keeps the final state.
        val job = pendingJobs[executionId] ?: return
        job.value = finalStatus

        // Running means polling ran out, so no notification is sent. Timeout, Failure and Success
        // all go through notifyStatus.
        if (finalStatus != ExecutionOutcome.Running) {
            notifyStatus(executionId, recipient, finalStatus)
        }
    }

    /**
     * Polls the database until the execution reaches a terminal state (Complete/Timeout/Failed).
     *
     * @param executionId The ID of the execution to monitor
     * @return The final execution status
     */
    private suspend fun pollUntilDone(executionId: String): ExecutionState {
        var retryCount = 0
        // Set once a non-terminal record has been seen. After that, a missing record ends polling
        // at once with Timeout instead of after INITIAL_POLL_RETRIES misses.
        var isTimedOut = false
        var failedPolls = 0

        repeat(MAX_POLLS) {
            // Wait between polls
            delay(POLL_INTERVAL)

            try {
                val statusMap =
                        CommonUtils.runOnDefault {
                            executionApi.fetch(setOf(executionId))
                        }

                val statusEntry = statusMap.firstOrNull { it.executionId == executionId }
                val status = statusEntry?.status

                // Before the record first appears, the third miss in a row returns Timeout
                // (retryCount 1, 2, 3), about 15 seconds in.
                if (status == null) {
                    // Handle initial polling retries if execution record isn't found yet
                    if (isTimedOut || ++retryCount >= INITIAL_POLL_RETRIES) {
                        return ExecutionOutcome.Timeout
                    }
                } else {
                    when (status) {
                        Complete -> {
                            // Return the full execution record if successful
                            return findExecution(executionId)
                        }

                        Failed -> {
                            return ExecutionState.Failure
                        }

                        else -> {}
                    }

                    isTimedOut = true
                    retryCount = 0
                }

                // Any successful fetch resets the count, so only three failures in a row end
                // polling.
                failedPolls = 0
            } catch (e: AppException) {
                // Rethrows if this coroutine was cancelled, so cancellation is not counted as a
                // failed poll.
                coroutineContext.ensureActive()
                // Give up after three failed polls in a row
                if (++failedPolls >= 3) {
                    Timber.logException(e)
                    return ExecutionState.Failure
                }
            }
        }

        // If we reach here, we've exceeded the maximum poll attempts
        return ExecutionOutcome.Running
    }

    /**
     * Retrieves the full execution record by ID.
     */
    private suspend fun findExecution(executionId: String): ExecutionState {
        val records = CommonUtils.runOnDefault {
            store.fetch(setOf(executionId))
        }
        // The status source said COMPLETE, but a record missing from the store still yields
        // Timeout. One marked FAILED there yields Failure.
        val record = records.firstOrNull { entry -> entry.executionId == executionId }
            ?: return ExecutionOutcome.Timeout
        if (record.status == Failed) {
            return ExecutionState.Failure
        }
        return ExecutionState.Success(record)
    }

    /**
     * Notifies the user about the execution status.
     */
    private suspend fun notifyStatus(
        executionId: String,
        recipient: String,
        result: ExecutionState,
    ) {
        // Runs before the duplicate check, so the plan is refreshed even when no notification
        // follows.
        refreshPlan()

        // Ids added through trackExecutionIds get no notification.
        if (executionId in executionIds) {
            return
        }

        val message =
                when (result) {
                    is ExecutionState.Success -> BlueprintGenerationCompleted(recipient)
                    ExecutionState.Failure -> FailureNotice
                    ExecutionOutcome.Timeout, ExecutionOutcome.Running -> null
                }

        message?.let { notifier.scheduleUpdate(it) }
    }

    /**
     * Refreshes the client's data, logging any failure.
     */
    private suspend fun refreshPlan() {
        try {
            // collect() drains the whole flow, so this waits for the refresh to finish. Errors
            // other than AppException propagate.
            client.refresh(false).collect()
        } catch (e: AppException) {
            coroutineContext.ensureActive()
            Timber.logException(e)
        }
    }

    /**
     * Tracks execution IDs to prevent duplicate notifications.
     */
    override fun trackExecutionIds(
        add: Boolean,
        executionIds: Collection<String>,
    ) {
        if (add) {
            this.executionIds.addAll(executionIds)
            return
        }
        this.executionIds.removeAll(executionIds.toSet())
    }
}
