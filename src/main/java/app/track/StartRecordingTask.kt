/*
 * Carries out the follow-up work for a recording state change, choosing each step from a flag on
 * the snapshot's actionResult. Most steps are queued on the tracker's async queue in a fixed
 * order. Source loading and data transforms instead run here, blocking, one entry at a time. Steps
 * that need the session's TransformableEvent are skipped when sessionEvent is null. The sources
 * map and transforms list are copies taken at scheduling time, so registry changes made later do
 * not affect this run.
 */
package app.track

import app.activity.ActivityInfo2
import app.event.TransformableEvent
import app.logging.reportDebugLog
import app.state.StateSnapshot
import ui.shape.LambdaTask
import app.webview.WebViewHolder
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlinx.coroutines.runBlocking

class StartRecordingTask(
  private val recordingState: StateSnapshot,
  private val sessionEvent: TransformableEvent?,
  private val sources: Map<String, Source>,
  private val transforms: List<Transform>,
  private val tracker: Tracker,
  private val date: Date,
  private val appForeground: Boolean,
  private val config: ActivityInfo2
) : () -> Unit {
  override fun invoke() {
    with(tracker) {
      val asyncQueue = asyncQueue
      val actionResult = recordingState.actionResult
      val environmentHolder = recordingState.environmentHolder
      val environment = environmentHolder.environment
      val activeSession = environment.activeSession
      val pageview = environment.pageview
      val contentsquarePageview = environmentHolder.pageview

      // Push sessionEvent onto the asyncQueue
      sessionEvent?.let {
        // Queued before anything else, so this step precedes every other step this task adds to
        // the async queue.
        asyncQueue.enqueue(LambdaTask(8, tracker, it))
      }

      if (actionResult.recordStart) {
        asyncQueue.enqueue(MultiActionTask(tracker, environment, date, actionResult))
      }

      // Apply session events
      if (actionResult.sessionEvents) {
        asyncQueue.enqueue(LambdaTask(10, tracker, environment))
      }

      // runBlocking holds this thread until each source's load finishes, so sources load one after
      // another and each debug log follows its source's completion.
      if (actionResult.registerSources) {
        for (source in sources.entries) {
          runBlocking {
            load(source, environmentHolder, actionResult, appForeground, date, config)
          }
          reportDebugLog(
            "Source ${source.key} has completed all work related to startRecording",
            null,
            null
          )
        }
        // Each transform is destructured, and its second component is called with the same
        // arguments that load receives.
        for ((_, constructor) in transforms) {
          runBlocking {
            constructor(environmentHolder, actionResult, appForeground, date, config)
          }
        }

        // Apply the upload interval from the environment's upload config
        val uploadCoordinator = tracker.flushConfig
        // Seconds become milliseconds. For example, an interval of 30 s gives a retry delay of
        // 30000 ms and a maximum of 120000 ms. A zero or negative interval leaves the
        // coordinator's delays unchanged.
        val intervalMillis = environmentHolder.uploadConfig.intervalSeconds() * 1000L
        if (intervalMillis > 0L) {
          uploadCoordinator.retryDelayMs = intervalMillis
          uploadCoordinator.maxRetryDelayMs = 4 * intervalMillis
        }
      }

      // Apply transforms
      if (actionResult.applyTransforms) {
        // PageviewTracker is queued only when a session event exists, but the source and transform
        // data transforms below run either way.
        sessionEvent?.let {
          asyncQueue.enqueue(
            PageviewTracker(
              actionResult = actionResult,
              transformableEvent = it,
              pageview = pageview,
              activeSession = activeSession,
              environment = environment,
              lastEventDate = date,
              this
            )
          )
        }
        for (source in sources.entries) {
          runBlocking {
            applyDataTransform(source, activeSession, date)
          }
        }
        for (transform in transforms) {
          runBlocking {
            transform.applyDataTransform(activeSession, date)
          }
        }
      }

      // Enqueue pageview tracking Task
      if (actionResult.pageviewTracking) {
        sessionEvent?.let {
          asyncQueue.enqueue(
            PageviewTrackingTask(
              tracker = this,
              environment = environment,
              activeSession = activeSession,
              date = date,
              transformableEvent = it,
              contentsquarePageview = contentsquarePageview
            )
          )
        }
      }

      // Enqueue version change tracking Task
      if (actionResult.versionChange) {
        sessionEvent?.let {
          asyncQueue.enqueue(
            VersionChangeTrackingTask(
              actionResult = actionResult,
              transformableEvent = it,
              pageview = pageview,
              activeSession = activeSession,
              environment = environment,
              lastEventDate = date,
              this
            )
          )
        }
      }

      // Checked a second time after the pageview and version steps, so the registration task lands
      // behind those steps on the async queue.
      if (actionResult.registerSources) {
        asyncQueue.enqueue(
          SourceRegistrationTask(tracker, environment, activeSession, date, environmentHolder, 0)
        )

        // A pending count of -1 skips this extra task.
        if (environmentHolder.uploadConfig.pendingCount() != -1L) {
          asyncQueue.enqueue(LambdaTask(9, tracker, environmentHolder))
        }
      }

      // Update all webviews if transforms were applied or session events changed
      if (actionResult.applyTransforms || actionResult.sessionEvents) {
        // Called directly on this thread rather than queued; when no integration is set, the safe
        // call does nothing.
        WebViewHolder.integration.value?.updateAllWebViews(environment, date, null)
      }
    }
  }
}
