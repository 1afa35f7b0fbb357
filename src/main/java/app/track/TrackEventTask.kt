/*
 * Runs a named state change for the tracker in one of two modes, chosen by the order of the
 * constructor arguments. With (tracker, name, date), it updates the recording manager's state and
 * then either starts a session or only schedules recording, depending on isReady. With (name,
 * tracker, date), it checks the event name, resets the session state, and returns that snapshot
 * only when an environment is loaded, otherwise null.
 */
package app.track

import app.draganddrop.StateUpdateLambda
import app.lifecycle.SessionResetAction
import app.logging.reportUserError
import app.state.EnvironmentStateHolder
import app.state.StateSnapshot
import java.util.Date

class TrackEventTask : () -> Any? {
  private val tracker: Tracker
  private val trackEventImmediately: Boolean
  private val date: Date
  private val name: String

  constructor(tracker: Tracker, name: String, date: Date) {
    this.tracker = tracker
    this.trackEventImmediately = false
    this.date = date
    this.name = name
  }

  /**
   * Both constructors take the same types, so putting name before tracker is the only thing that
   * selects immediate mode.
   */
  constructor(name: String, tracker: Tracker, date: Date) {
    this.tracker = tracker
    this.trackEventImmediately = true
    this.date = date
    this.name = name
  }

  override fun invoke(): Any? {
    return if (trackEventImmediately) {
      invoke(name)
    } else {
      val eventManager = tracker.eventManager
      val newRecordingState =
        eventManager.updateState(StateUpdateLambda(name, date, eventManager, 1))
      // When isReady is true, startSession creates and returns a TransformableEvent. Otherwise
      // scheduleStartRecording queues recording with no session event and returns Unit.
      return if (newRecordingState.actionResult.isReady) {
        tracker.startSession(newRecordingState, date)
      } else {
        tracker.scheduleStartRecording(newRecordingState, date, null)
      }
    }
  }

  private fun invoke(eventName: String): StateSnapshot? {
    var recordingState: StateSnapshot? = null
    when {
      eventName.isEmpty() -> {
        reportUserError("Event name is empty. Ignoring call to Heap.track.")
      }
      // length counts UTF-16 code units, so a 1024-unit name is accepted and a 1025-unit one is
      // rejected.
      eventName.length > 1024 -> {
        reportUserError("Event name is too long, exceeds 1024 UTF-16 code units. Ignoring call to Heap.track.")
      }
      else -> {
        val eventManager = tracker.eventManager
        val resetState = eventManager.updateState(SessionResetAction(eventManager, date))
        // The reset above has already been applied when this check runs, so a refused event still
        // leaves the state reset.
        if (EnvironmentStateHolder.fromState(tracker.eventManager.initialState) == EnvironmentStateHolder.NO_ENVIRONMENT) {
          reportUserError("No current environment loaded. Event will not be tracked.")
        } else {
          recordingState = resetState
        }
      }
    }
    return recordingState
  }
}
