/*
 * Records that the application version changed, as an event for one environment, user and session.
 * invoke builds a Message with a newly generated id and fills in the environment's ids, identity
 * and properties, the tracker's library, application and device info, and the session and
 * pageview. It then attaches an Event holding the app visibility at that moment and a
 * VersionChange that pairs the previous application info from the outcome with the current one.
 * The message is stored through the database helper together with the callback.
 */
package app.track

import app.callbacks.TrackCallback
import app.common.StateOutcome
import app.lifecycle4.VisibilityHolder
import app.proto.ApplicationInfoFactory
import app.proto.PropertyMapper
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Event
import io.heap.core.common.proto.TrackProtos.Message
import io.heap.core.common.proto.TrackProtos.VersionChange
import java.util.Date

class VersionChangeTrackingTask(
    private val outcome: StateOutcome,
    private val callback: TrackCallback?,
    private val pageview: PageviewInfo,
    private val session: SessionInfo,
    private val environment: EnvironmentState,
    private val date: Date,
    private val manager: Tracker,
) : () -> Unit {
    override fun invoke() {
        val store = manager.databaseHelper.value

        val envId = environment.envId
        val userId = environment.userId
        val sessionId = session.id

        val builder = Message.newBuilder()

        // A fresh id is generated here, whereas pageview records reuse the id of their pageview.
        builder.setId(ApplicationInfoFactory.newId())

        builder.setEnvId(environment.envId)
        builder.setUserId(environment.userId)

        // When the environment has no identity, the field stays unset.
        if (environment.hasIdentity()) {
            builder.setIdentity(environment.identity)
        }

        val timestampBuilder = Timestamp.newBuilder()
        builder.setTime(PropertyMapper.toTimestamp(timestampBuilder, date))
        builder.setLibrary(manager.metricsProvider.libraryInfo())
        builder.setApplication(manager.metricsProvider.applicationInfo())
        builder.setDevice(manager.metricsProvider.deviceInfo())
        builder.setSessionInfo(session)
        builder.setPageviewInfo(pageview)
        builder.putAllProperties(PropertyMapper.toPropertyMap(environment.propertiesMap))

        val eventBuilder = Event.newBuilder()

        // Visibility is read when the task runs, not when it is built, so it reflects the app's
        // state at invoke time.
        val appVisibility = VisibilityHolder.appVisibility
        eventBuilder.setAppVisibility(appVisibility)

        val versionBuilder = VersionChange.newBuilder()

        // The previous version is only known when the application has run before.
        val oldApplicationInfo = outcome.previousApplicationInfo
        if (oldApplicationInfo != null) {
            versionBuilder.setPreviousVersion(oldApplicationInfo)
        }

        // The current version comes from the same applicationInfo source as the message's
        // application field set above.
        val newApplicationInfo = manager.metricsProvider.applicationInfo()
        versionBuilder.setCurrentVersion(newApplicationInfo)

        val versionChange = versionBuilder.build()
        eventBuilder.setVersionChange(versionChange)

        val event = eventBuilder.build()
        builder.setEvent(event)

        store.addMessage(envId, userId, sessionId, date, builder, callback)
    }
}
