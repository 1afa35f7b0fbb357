/*
 * Records an event message for a session. On invoke it builds a message with a fresh random id,
 * the environment, session, pageview and app properties. It then attaches an event holding the
 * current app visibility and a version change. The version change always carries the current
 * application info, and the previous one only when VersionInfo has it. The builder then goes to
 * insertMessage with the environment, user and session ids.
 */
package app.tracking

import bv.TransformableEvent
import com.google.protobuf.Timestamp
import app.lifecycle2.AppVisibilityTracker
import runtime.fromDate
import runtime.randomId
import runtime.toProtoProperties
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Event
import io.heap.core.common.proto.TrackProtos.Message
import io.heap.core.common.proto.TrackProtos.VersionChange
import java.util.Date
import ov.VersionInfo

internal class SessionEventTask(
    private val transformableEvent: TransformableEvent,
    private val pageview: PageviewInfo,
    private val session: SessionInfo,
    private val environment: EnvironmentState,
    private val date: Date,
    private val versionProperties: VersionInfo,
    private val client: TelemetryCore
) : () -> Unit {
    override fun invoke() {
        val sessionStore = client.sessionStore
        val environmentId = environment.envId
        val userId = environment.userId
        val sessionId = session.id

        val message = Message.newBuilder()
            .setId(randomId())
            .setEnvId(environment.envId)
            .setUserId(environment.userId)
        if (environment.hasIdentity()) {
            message.setIdentity(environment.identity)
        }
        message.setTime(Timestamp.newBuilder().fromDate(date))
            .setDevice(client.appProperties.deviceInfo)
            .setApplication(client.appProperties.applicationInfo)
            .setLibrary(client.appProperties.libraryInfo)
            .setSessionInfo(session)
            .setPageviewInfo(pageview)
            .putAllProperties(environment.propertiesMap.toProtoProperties())

        // Visibility is read when the task runs, not when it is created, so a queued task reports
        // the state at run time.
        val visibility = AppVisibilityTracker.getAppVisibility()
        val event = Event.newBuilder()
            .setAppVisibility(visibility)

        val versionChange = VersionChange.newBuilder()
        // For example, with no previous application info the version change holds only the current
        // version.
        val previousApplicationInfo = versionProperties.previousApplicationInfo
        if (previousApplicationInfo != null) {
            versionChange.setPreviousVersion(previousApplicationInfo)
        }
        versionChange.setCurrentVersion(client.appProperties.applicationInfo)

        event.setVersionChange(versionChange.build())
        message.setEvent(event.build())

        sessionStore
            .insertMessage(
                environmentId = environmentId,
                userId = userId,
                sessionId = sessionId,
                eventDate = date,
                messageBuilder = message,
                event = transformableEvent
            )
    }
}
