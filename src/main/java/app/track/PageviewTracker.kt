/*
 * Records a session start when the session is new, then a pageview, through the tracker's SQLite
 * session store. While holding the store's monitor, it inserts a row for the session into the
 * sessions table. Only when that insert succeeds does it build and store a session message. The
 * pageview message is then built and stored whatever the insert did. Both stores use the same ids,
 * date and TransformableEvent.
 */
package app.track

import android.content.ContentValues
import app.common.EventInfoBuilder
import app.common.ProtoUtils
import app.event.TransformableEvent
import app.state.ActionResult
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Message
import java.util.Date

class PageviewTracker(
  private val actionResult: ActionResult,
  private val transformableEvent: TransformableEvent,
  private val pageview: PageviewInfo,
  private val activeSession: SessionInfo,
  private val environment: EnvironmentState,
  private val lastEventDate: Date,
  private val tracker: Tracker,
) : () -> Unit {
  override fun invoke() {
    val sessionStore = tracker.databaseHelper
    // Synchronizing on the store object serializes this open-check and insert with any other code
    // that synchronizes on the same store.
    synchronized(sessionStore) {
      // Only a newly inserted session row gets a session message
      if (sessionStore.database.isOpen) {
        val values = ContentValues()
        values.put("environment_id", environment.envId)
        values.put("user_id", environment.userId)
        values.put("session_id", activeSession.id)
        // Saved as epoch milliseconds from Date.time.
        values.put("last_event_date", lastEventDate.time)
        // SQLiteDatabase.insert returns -1 on error. If the table rejects a second row for the
        // same session, a repeat call stores no second session message.
        if (sessionStore.database.insert("sessions", null, values) != -1L) {
          val sessionEvent: Message.Builder = Message.newBuilder()
          // The session message reuses the session id as its own message id.
          sessionEvent.setId(activeSession.id)
          sessionEvent.setEnvId(environment.envId)
          sessionEvent.setUserId(environment.userId)
          if (environment.hasIdentity()) {
            sessionEvent.setIdentity(environment.identity)
          }
          // Sets the message's session part, which carries no fields; the pageview message below
          // sets its pageview part the same way.
          sessionEvent.setSession(Empty.getDefaultInstance())
          sessionEvent.setSessionInfo(activeSession)
          sessionEvent.setTime(ProtoUtils.buildTimestamp(Timestamp.newBuilder(), lastEventDate))
          // Here the device, application and library info come from the store's infoBuilder; the
          // pageview message below takes them from tracker.metricsProvider instead.
          sessionEvent.setLibrary((sessionStore.infoBuilder as EventInfoBuilder).libraryInfo())
          sessionEvent.setApplication((sessionStore.infoBuilder as EventInfoBuilder).applicationInfo())
          sessionEvent.setDevice((sessionStore.infoBuilder as EventInfoBuilder).deviceInfo())
          sessionStore.storeEvent(
            environment.envId,
            environment.userId,
            activeSession.id,
            lastEventDate,
            sessionEvent,
            transformableEvent
          )
        }
      }
    }

    // Log a pageview
    val pageviewTrackMessage: Message.Builder = Message.newBuilder()
    // The message id is the pageview's own id, so running this twice for one pageview stores two
    // messages with the same id.
    pageviewTrackMessage.setId(pageview.id)
    pageviewTrackMessage.setEnvId(environment.envId)
    pageviewTrackMessage.setUserId(environment.userId)
    if (environment.hasIdentity()) {
      pageviewTrackMessage.setIdentity(environment.identity)
    }
    // Both messages use lastEventDate as their time, so the session and the pageview share one
    // timestamp.
    pageviewTrackMessage.setTime(ProtoUtils.buildTimestamp(Timestamp.newBuilder(), lastEventDate))
    pageviewTrackMessage.setDevice((tracker.metricsProvider as EventInfoBuilder).deviceInfo())
    pageviewTrackMessage.setApplication((tracker.metricsProvider as EventInfoBuilder).applicationInfo())
    pageviewTrackMessage.setLibrary((tracker.metricsProvider as EventInfoBuilder).libraryInfo())
    pageviewTrackMessage.setSessionInfo(activeSession)
    pageviewTrackMessage.setPageviewInfo(pageview)
    pageviewTrackMessage.putAllProperties(ProtoUtils.toPropertyValues(environment.propertiesMap))
    pageviewTrackMessage.setPageview(Empty.getDefaultInstance())
    tracker.databaseHelper.storeEvent(
      environment.envId,
      environment.userId,
      activeSession.id,
      lastEventDate,
      pageviewTrackMessage,
      transformableEvent
    )
  }
}
