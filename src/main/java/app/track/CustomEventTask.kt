/*
 * Builds the track message for one custom event and passes it on to be stored. The message takes
 * its ids, identity, time, session, pageview, device, application and library info and the
 * environment's global properties from the environment and tracker. Its nested Event carries the
 * app visibility and a Custom part holding the event name and properties. The message builder goes
 * to a PageviewTrackingTask on the async queue, along with the TransformableEvent, rather than
 * being built here.
 */
package app.track

import app.common.AnonymousIds
import app.common.EventInfoBuilder
import app.common.ProtoUtils
import app.event.TransformableEvent
import app.lifecycle4.VisibilityHolder
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Event
import io.heap.core.common.proto.TrackProtos.Message
import java.util.Date
import java.util.LinkedHashMap

class CustomEventTask(
  private val tracker: Tracker,
  private val environment: EnvironmentState,
  private val date: Date,
  private val pageview: PageviewInfo,
  private val eventName: String,
  private val properties: LinkedHashMap<String, Any>,
  private val activeSession: SessionInfo,
  private val transformableEvent: TransformableEvent
) : () -> Unit {
  override fun invoke() {
    val eventTrackMessage: Message.Builder = Message.newBuilder()
    // Each message gets a newly generated id, so two calls with the same name and date still
    // produce distinct messages.
    eventTrackMessage.setId(AnonymousIds.generate())
    eventTrackMessage.setEnvId(environment.envId)
    eventTrackMessage.setUserId(environment.userId)
    // Identity is copied only when the environment has one; otherwise the message leaves it unset.
    if (environment.hasIdentity()) {
      eventTrackMessage.setIdentity(environment.identity)
    }
    eventTrackMessage.setTime(ProtoUtils.buildTimestamp(Timestamp.newBuilder(), date))
    eventTrackMessage.setDevice((tracker.metricsProvider as EventInfoBuilder).deviceInfo())
    eventTrackMessage.setApplication((tracker.metricsProvider as EventInfoBuilder).applicationInfo())
    eventTrackMessage.setLibrary((tracker.metricsProvider as EventInfoBuilder).libraryInfo())
    // Session info comes from environment.activeSession; the activeSession argument is only handed
    // on to the next task.
    eventTrackMessage.setSessionInfo(environment.activeSession)
    eventTrackMessage.setPageviewInfo(pageview)
    eventTrackMessage.putAllProperties(ProtoUtils.toPropertyValues(environment.propertiesMap))

    val eventBuilder = Event.newBuilder()
    // Visibility is read when this task runs, not when the event was dispatched.
    eventBuilder.setAppVisibility(VisibilityHolder.state.appVisibility)
    val customBuilder = Event.Custom.newBuilder()
    customBuilder.setName(eventName)
    customBuilder.putAllProperties(ProtoUtils.toPropertyValues(properties))
    eventBuilder.setCustom(customBuilder.build())
    eventTrackMessage.setEvent(eventBuilder.build())

    tracker.asyncQueue.enqueue(
      PageviewTrackingTask(
        tracker,
        environment,
        activeSession,
        date,
        eventTrackMessage,
        transformableEvent
      )
    )
  }
}
