/*
 * Extension functions on BlueprintExecutionPoller. runConnectivity suspends until
 * connectivity.observe(false) first emits, logging any AppException. runExecutions polls the
 * pending executions as one group on a background context and passes each update to
 * onExecutionUpdate. Any failure is sent to executionsFlow as Result.failure.
 */
package app.blueprint4

import app.error2.AppException
import extensions.toBlueprintException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import logging.logError
import polling.PollingPolicy
import timber.log.Timber
import util.withBackgroundContext

internal suspend fun BlueprintExecutionPoller.runConnectivity() {
    try {
        connectivity.observe(false).first()
    } catch (e: AppException) {
        Timber.logError(e)
    }
}

internal suspend fun BlueprintExecutionPoller.runExecutions() {
    withBackgroundContext {
        try {
            val pendingFlow = pollingManager.observeGroup(
                "blueprint-executions",
                pendingIds.toSet(),
                { builder -> fetchStatus(builder) },
                { state -> state?.status?.isTerminal == true },
                null,
                { state -> state!!.shouldSuspend() },
                PollingPolicy(60, BlueprintExecutionPoller.POLL_INTERVAL)
            )

            // collectLatest cancels an onExecutionUpdate call that is still running when a newer
            // execution arrives.
            pendingFlow.collectLatest { execution -> onExecutionUpdate(execution) }
        } catch (e: AppException) {
            executionsFlow.emit(Result.failure(e))
        } catch (e: Exception) {
            // Other exceptions are converted with toBlueprintException before being emitted, like
            // AppException failures.
            executionsFlow.emit(Result.failure(e.toBlueprintException()))
        }
    }
}
