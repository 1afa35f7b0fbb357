/*
 * Stores tracked messages in a local SQLite database, keeping it under an optional byte limit by
 * evicting whole sessions. All public methods synchronize on the instance, and each does nothing
 * once the database is closed. As a ShutdownHook, close() may run during shutdown, which is why
 * every call checks isOpen first.
 */
package heap.session

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import core.crash.ShutdownHook
import events.TransformableEvent
import info.ApplicationInfoSource
import io.heap.core.common.proto.TrackProtos
import logging.HeapLogger
import records.MessageLimits
import records.SessionRecord
import runtime.ApplicationInfoProvider
import storage.SessionQueries
import proto.generated.TrackMessageBuilder
import java.util.Date

class SessionStore constructor(context: Context, infoBuilder: ApplicationInfoProvider) :
    ShutdownHook {
    val infoBuilder: ApplicationInfoSource = infoBuilder

    /**
     * The database is opened writable in the constructor, so building a SessionStore touches disk.
     */
    val database: SQLiteDatabase =
        HeapDBHelper(context, "io.heap.db", null, 1, 0).writableDatabase

    // Maximum database size in bytes; -1 means no limit.
    var maxSize = -1L

    @Synchronized
    override fun close() {
        if (database.isOpen) {
            database.close()
        }
    }

    @Synchronized
    fun deleteSession(environmentId: String, userId: String, sessionId: String) {
        if (!database.isOpen) {
            return
        }
        database.delete("sessions", "environment_id=? AND user_id=? AND session_id=?", arrayOf(environmentId, userId, sessionId))
    }

    @Synchronized
    fun storeEvent(
        environmentId: String,
        userId: String,
        sessionId: String,
        timestamp: Date,
        message: TrackMessageBuilder,
        transformableEvent: TransformableEvent
    ) {
        if (!database.isOpen) {
            return
        }
        // Items are joined with ";" (for example a and b become "a;b") and passed to E along with
        // the builder's instance, which copyOnWrite prepares first.
        if (transformableEvent.items.isNotEmpty()) {
            val s = transformableEvent.items.joinToString(";")
            message.copyOnWrite()
            TrackProtos.Message.E(message.instance as TrackProtos.Message, s)
        }
        // VACUUM runs before measuring, so that freed pages are released and page_count reflects
        // live data.
        if (maxSize != -1L) {
            database.execSQL("VACUUM")
            var pageCount = DatabaseUtils.longForQuery(database, "PRAGMA page_count", null)
            var pageSize = DatabaseUtils.longForQuery(database, "PRAGMA page_size", null)

            // Evict sessions until the database is below maxSize.
            while(pageCount * pageSize >= maxSize) {
                val session: SessionRecord = SessionQueries.nextSessionToEvict(database)
                // If the session chosen for eviction is the one being written to, nothing can be
                // freed, so the message is dropped rather than inserted.
                if (session.sessionId == sessionId) {
                    HeapLogger.log(
                        "DB has reached maximum size ($maxSize bytes), and no session can be evicted. Rejecting message: $message."
                    )
                    return
                }
                // This is a nested call to a synchronized method from the same thread; the monitor
                // is reentrant, so it does not block.
                deleteSession(session.environmentId, session.userId, session.sessionId)
                database.execSQL("VACUUM")

                pageCount = DatabaseUtils.longForQuery(database, "PRAGMA page_count", null)
                pageSize = DatabaseUtils.longForQuery(database, "PRAGMA page_size", null)
            }
        }
        val limits = MessageLimits(environmentId, userId, sessionId, message.build() as TrackProtos.Message, -1).insert(database)
        // The session's last_event_date is moved to this event's time in milliseconds only when
        // the insert reports true.
        if (limits) {
            val values = ContentValues()
            values.put("last_event_date", timestamp.time)
            database.update("sessions", values, "environment_id=? AND user_id=? AND session_id=?", arrayOf(environmentId, userId, sessionId))
        }
    }
}
