/*
 * Starts a session for one custom event and queues it: invoke has the tracker make a
 * TransformableEvent from the state and date, then puts a CustomEventTask carrying that event and
 * this event's name, properties, pageview and session on the sync queue.
 */
package app.track

import app.state.StateSnapshot
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date
import java.util.LinkedHashMap

class CustomEventDispatcher(
  private val tracker: Tracker,
  private val state: StateSnapshot,
  private val date: Date,
  private val environment: EnvironmentState,
  private val pageview: PageviewInfo,
  private val eventName: String,
  private val properties: LinkedHashMap<String, Any>,
  private val activeSession: SessionInfo
) : () -> Unit {
  override fun invoke() {
    // startSession has already queued a StartRecordingTask on the sync queue before it returns, so
    // that task sits ahead of the CustomEventTask queued below.
    val transformableEvent = tracker.startSession(state, date)
    tracker.syncQueue.enqueue(
      CustomEventTask(
        tracker,
        environment,
        date,
        pageview,
        eventName,
        properties,
        activeSession,
        transformableEvent
      )
    )
  }
}
