/*
 * Writes tracking messages for one environment, user and session, in one of two modes. Pageview
 * mode builds a full Message from scratch: the pageview, the environment's ids, identity and
 * properties, the tracker's library, application and device info, and an empty pageview body. It
 * then stores the message through the database helper. Message mode takes a builder the caller has
 * already filled in, stores it through the tracker's data store and logs it. Both modes pass along
 * the ids, the date and the optional callback.
 */
package app.track

import app.callbacks.TrackCallback
import app.logging.HeapLogger
import app.proto.PropertyMapper
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.TrackProtos.Message
import java.util.Date

/**
 * The constructor is private so that kind and payload always match. Each public constructor fixes
 * the kind and stores either a PageviewInfo or a Message.Builder as payload, which is exactly what
 * invoke casts it back to.
 */
class PageviewTrackingTask private constructor(
    private val kind: Kind,
    private val manager: Tracker,
    private val environment: EnvironmentState,
    private val session: SessionInfo,
    private val date: Date,
    private val callback: TrackCallback?,
    private val payload: Any,
) : () -> Unit {

    constructor(
        manager: Tracker,
        environment: EnvironmentState,
        session: SessionInfo,
        date: Date,
        callback: TrackCallback?,
        pageview: PageviewInfo,
    ) : this(Kind.PAGEVIEW_TRACKING, manager, environment, session, date, callback, pageview)

    constructor(
        manager: Tracker,
        environment: EnvironmentState,
        session: SessionInfo,
        date: Date,
        builder: Message.Builder,
        callback: TrackCallback?,
    ) : this(Kind.MESSAGE_TRACKING, manager, environment, session, date, callback, builder)

    override fun invoke() {
        when (kind) {
            Kind.PAGEVIEW_TRACKING -> {
                val eventStore = manager.databaseHelper.value
                val envId = environment.envId
                val userId = environment.userId
                val sessionId = session.id

                val recordBuilder = Message.newBuilder()
                val pageview = payload as PageviewInfo

                // The stored record reuses the pageview's own id instead of generating a new one.
                recordBuilder.setId(pageview.id)
                recordBuilder.setEnvId(environment.envId)
                recordBuilder.setUserId(environment.userId)
                // Identity is copied only when the environment has one set; otherwise the message
                // leaves the field unset.
                if (environment.hasIdentity()) {
                    recordBuilder.setIdentity(environment.identity)
                }

                val timestampBuilder = Timestamp.newBuilder()
                // The date becomes a protobuf Timestamp built from a fresh builder, and the same
                // date is passed to addMessage below.
                recordBuilder.setTime(PropertyMapper.toTimestamp(timestampBuilder, date))
                recordBuilder.setLibrary(manager.metricsProvider.libraryInfo())
                recordBuilder.setApplication(manager.metricsProvider.applicationInfo())
                recordBuilder.setDevice(manager.metricsProvider.deviceInfo())
                recordBuilder.setSessionInfo(session)
                recordBuilder.setPageviewInfo(pageview)

                // The environment's properties are converted and merged into the message's
                // property map.
                recordBuilder.putAllProperties(PropertyMapper.toPropertyMap(environment.propertiesMap))

                // The pageview body is the empty protobuf message, so the details of the pageview
                // travel only in the pageviewInfo set above.
                val pageviewBody = Empty.getDefaultInstance()
                recordBuilder.setPageview(pageviewBody)

                eventStore.addMessage(envId, userId, sessionId, date, recordBuilder, callback)
            }

            Kind.MESSAGE_TRACKING -> {
                // This branch writes through dataStore, not through the databaseHelper value that
                // the pageview branch uses.
                val eventStore = manager.dataStore
                val envId = environment.envId
                val userId = environment.userId
                val sessionId = session.id
                val recordBuilder = payload as Message.Builder
                eventStore.addMessage(envId, userId, sessionId, date, recordBuilder, callback)
                // The builder is logged only after it has been handed to the store.
                HeapLogger.debug { recordBuilder.toString() }
            }
        }
    }

    enum class Kind {
        PAGEVIEW_TRACKING,
        MESSAGE_TRACKING,
    }
}
