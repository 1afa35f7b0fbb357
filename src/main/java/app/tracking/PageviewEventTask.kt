/*
 * Builds and stores tracking messages as tasks. Each class keeps the client, environment, session,
 * date and event it was given, and on invoke hands a message builder and the environment, user and
 * session ids to the session store's insertMessage. PageviewEventTask assembles a pageview message
 * itself. TrackMessageTask takes a ready builder and passes it to the trace logger after the
 * insert.
 */
package app.tracking

import bv.TransformableEvent
import app.visibility.IndexedLambda
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import proto.generated.TrackMessageBuilder
import runtime.fromDate
import runtime.toProtoProperties
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Message
import java.util.Date
import mv.Logger

internal class PageviewEventTask(
    private val client: TelemetryCore,
    private val environment: EnvironmentState,
    private val session: SessionInfo,
    private val date: Date,
    private val transformableEvent: TransformableEvent,
    private val pageview: PageviewInfo
) : () -> Unit {
    override fun invoke() {
        val sessionStore = client.sessionStore
        val environmentId = environment.envId
        val userId = environment.userId
        val sessionId = session.id

        // The message id reuses the pageview id, so the stored message and the pageview it
        // describes share one id.
        val message = Message.newBuilder()
            .setId(pageview.id)
            .setEnvId(environment.envId)
            .setUserId(environment.userId)
        // Identity is copied only when the environment has one, so otherwise the message's
        // identity field stays unset.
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
            .setPageview(Empty.getDefaultInstance())

        // The builder is passed unbuilt, together with the ids read into locals above.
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

/**
 * Builds nothing itself: the caller supplies the message builder, and this task only stores it and
 * logs it.
 */
internal class TrackMessageTask(
    private val client: TelemetryCore,
    private val environment: EnvironmentState,
    private val session: SessionInfo,
    private val date: Date,
    private val message: TrackMessageBuilder,
    private val transformableEvent: TransformableEvent
) : () -> Unit {
    override fun invoke() {
        val sessionStore = client.sessionStore
        val environmentId = environment.envId
        val userId = environment.userId
        val sessionId = session.id

        sessionStore
            .insertMessage(
                environmentId = environmentId,
                userId = userId,
                sessionId = sessionId,
                eventDate = date,
                messageBuilder = message,
                event = transformableEvent
            )

        // Runs after insertMessage, so it is reached only if that call returns without throwing.
        Logger.trace(IndexedLambda(28, message))
    }
}
