/*
 * Starts and stops the application's pending-work polling with the process lifecycle: when the
 * process resumes, the pending generation groups' poller (unless its job still runs) and the
 * blueprint executions' poller start; when it stops, both stop.
 */
package app.lifecycle4

import ai.leonardo.LeonardoApplication
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.adapter.GetPendingGenerationGroupIdsUseCase
import app.blueprint.GetPendingBlueprintExecutionIdsUseCase
import app.blueprint4.BlueprintExecutionPoller
import app.coroutines.CoroutineLauncher
import app.images.flow.PendingGenerationGroupPoller
import app.images.flow.PollerTask

/**
 * The process lifecycle observer that LeonardoApplication adds last in onCreate, over [target],
 * the application. Formerly kind 1 of the package's merged lifecycle dispatcher.
 */
class PendingPollingObserver(
    val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Event,
    ) {
                val application = target as LeonardoApplication
                if (event == Event.ON_RESUME) {
                    val generationUseCase = application.getPendingGenerationGroupIdsUseCase
                    val poller =
                        (generationUseCase.get() as GetPendingGenerationGroupIdsUseCase).poller as PendingGenerationGroupPoller
                    val job = poller.pollingJob
                    // Starts a new polling job unless one is still running.
                    if (job == null || !job.isActive) {
                        // Cancelled jobs and finished jobs both count as inactive. Each of these
                        // is replaced, so at most one job is active.
                        poller.pollingJob = CoroutineLauncher.launch(poller.scope, null, PollerTask(poller, null, 1))
                    }
                    val blueprintUseCase = application.getPendingBlueprintExecutionIdsUseCase
                    ((blueprintUseCase.get() as GetPendingBlueprintExecutionIdsUseCase).poller as BlueprintExecutionPoller)
                        .pollExecutions()
                } else if (event == Event.ON_STOP) {
                    val generationUseCase = application.getPendingGenerationGroupIdsUseCase
                    val poller =
                        (generationUseCase.get() as GetPendingGenerationGroupIdsUseCase).poller as PendingGenerationGroupPoller
                    // The field is cleared after cancelling, so the next ON_RESUME always launches
                    // a fresh job.
                    poller.pollingJob?.cancel(null)
                    poller.pollingJob = null
                    val blueprintUseCase = application.getPendingBlueprintExecutionIdsUseCase
                    ((blueprintUseCase.get() as GetPendingBlueprintExecutionIdsUseCase).poller as BlueprintExecutionPoller)
                        .pollingManager.stopPolling("blueprint-executions")
                }
    }
}
