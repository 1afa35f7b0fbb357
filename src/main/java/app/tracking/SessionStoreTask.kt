/*
 * Starts a session and its pageview. Under a lock on the session store it inserts a row into the
 * sessions table and, if that insert succeeds, queues a session message. After leaving the lock it
 * always builds and queues a pageview message. Both messages go through insertMessage with the
 * same environment, user, session and date. The pageview part matches the message built by
 * PageviewEventTask.
 */
package app.tracking

import android.content.ContentValues
import bv.TransformableEvent
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import runtime.fromDate
import runtime.toProtoProperties
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Message
import java.util.Date
import ov.VersionInfo

internal class SessionStoreTask(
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
        val userId = environment.userId
        val sessionId = session.id

        // The session message is only queued when the session row was stored.
        synchronized(sessionStore) {
            // A closed database skips both the row and the session message, but the pageview below
            // is still queued.
            if (sessionStore.db.isOpen) {
                // Holding the lock keeps the row insert and the session message together, so other
                // code synchronizing on the same store cannot run between them.
                val values = ContentValues()
                values.put("environment_id", environment.envId)
                values.put("user_id", userId)
                values.put("session_id", sessionId)
                // The date is stored as epoch milliseconds taken from Date.time.
                values.put("last_event_date", date.time)
                // SQLiteDatabase.insert returns -1 when the row could not be inserted, and in that
                // case no session message is built.
                if (sessionStore.db.insert("sessions", null, values) != -1L) {
                    val message = Message.newBuilder()
                        .setId(session.id)
                        .setEnvId(environment.envId)
                        .setUserId(userId)
                    if (environment.hasIdentity()) {
                        message.setIdentity(environment.identity)
                    }
                    // The session message takes app properties from sessionStore.appProperties and
                    // carries neither pageview info nor environment properties, unlike the
                    // pageview message.
                    message.setSession(Empty.getDefaultInstance())
                        .setSessionInfo(session)
                        .setTime(Timestamp.newBuilder().fromDate(date))
                        .setLibrary(sessionStore.appProperties.libraryInfo)
                        .setApplication(sessionStore.appProperties.applicationInfo)
                        .setDevice(sessionStore.appProperties.deviceInfo)

                    sessionStore
                        .insertMessage(
                            environmentId = environment.envId,
                            userId = userId,
                            sessionId = sessionId,
                            eventDate = date,
                            messageBuilder = message,
                            event = transformableEvent
                        )
                }
            }
        }

        // Built outside the synchronized block and queued whatever the row insert returned.
        val pageviewMessage = Message.newBuilder()
            .setId(pageview.id)
            .setEnvId(environment.envId)
            .setUserId(environment.userId)
        if (environment.hasIdentity()) {
            pageviewMessage.setIdentity(environment.identity)
        }
        pageviewMessage.setTime(Timestamp.newBuilder().fromDate(date))
            .setDevice(client.appProperties.deviceInfo)
            .setApplication(client.appProperties.applicationInfo)
            .setLibrary(client.appProperties.libraryInfo)
            .setSessionInfo(session)
            .setPageviewInfo(pageview)
            .putAllProperties(environment.propertiesMap.toProtoProperties())
            .setPageview(Empty.getDefaultInstance())

        client.sessionStore
            .insertMessage(
                environmentId = environment.envId,
                userId = environment.userId,
                sessionId = session.id,
                eventDate = date,
                messageBuilder = pageviewMessage,
                event = transformableEvent
            )
    }
}
