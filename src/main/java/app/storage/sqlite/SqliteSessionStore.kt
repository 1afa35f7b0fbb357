/*
 * Persists tracking messages per environment, user and session in a SQLite database. Every method
 * takes the instance lock and does nothing once the database is closed. storeEvent appends the
 * event's transform parts to the message. When a size cap is set, it vacuums, measures the file
 * and evicts the session returned by readLastSession until the size is under the cap. It then
 * inserts the message and, on success, stamps the session's last_event_date.
 */
package app.storage.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.db.HeapDBHelper
import app.info.InfoBuilder
import app.event.EventInfoBuilder
import app.transform.TransformableEvent
import app.logging.HeapLogger
import app.proto.TrackMessageBuilder
import app.queries.readLastSession
import app.session.store.SessionInsert
import heap.core.SessionStore
import io.heap.core.common.proto.TrackProtos
import java.util.Date

internal class SqliteSessionStore(
  context: Context,
  infoBuilder: EventInfoBuilder
) : SessionStore {

  val infoBuilder: InfoBuilder = infoBuilder

  /**
   * The writable database is opened when the store is constructed.
   */
  val db: SQLiteDatabase = HeapDBHelper(
    context = context,
    name = "io.heap.db",
    factory = null,
    schemaVersion = 1,
    minimumSupportedSchemaVersion = 1
  ).writableDatabase
  /**
   * The value -1 turns the size cap off; any other value is the limit in bytes.
   */
  var maxDbSize = -1L

  @Synchronized override fun close() {
    if (db.isOpen) {
      db.close()
    }
  }

  /**
   * The lock is reentrant, so storeEvent can call this while it already holds the lock.
   */
  @Synchronized fun deleteSession(environmentId: String, userId: String, sessionId: String) {
    if (db.isOpen.not()) {
      return
    }

    db.delete("sessions", "environment_id=? AND user_id=? AND session_id=?", arrayOf(environmentId, userId, sessionId))
  }

  @Synchronized fun storeEvent(
    environmentId: String,
    userId: String,
    sessionId: String,
    timestamp: Date,
    builder: TrackMessageBuilder,
    transformableEvent: TransformableEvent
  ) {
    if (db.isOpen.not()) {
      return
    }

    val parts = transformableEvent.parts

    // Parts are joined with ";". When there are no parts, the builder is left unchanged.
    if (parts.isNotEmpty()) {
      val encodedTransform = parts.joinToString(";")
      builder.copyOnWrite()
      TrackProtos.Message.E(builder.instance, encodedTransform)
    }

    if (maxDbSize != -1L) {
      // VACUUM rebuilds the file so that freed pages are dropped; without it, deleting a session
      // would not lower page_count.
      db.execSQL("VACUUM")

      var pageCount = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
      var pageSize = DatabaseUtils.longForQuery(db, "PRAGMA page_size", null)
      // The size is pages times page size; for example, 250 pages of 4096 bytes is 1,024,000
      // bytes.
      var dbSize = pageCount * pageSize

      // A size equal to the cap also triggers eviction.
      while (dbSize >= maxDbSize) {
        val lastSession = db.readLastSession()

        if (lastSession.sessionId == sessionId) {
          // If the session that the message is being inserted in has been chosen
          // to be deleted, refuse to insert the message.

          val x = "DB has reached maximum size ($maxDbSize bytes), and no session can be evicted. Rejecting message: $builder."
          HeapLogger.log(x)
          return
        } else {
          deleteSession(lastSession.environmentId, lastSession.userId, lastSession.sessionId)
        }

        // The size is measured again after each eviction, so the loop ends once enough sessions
        // are gone.
        db.execSQL("VACUUM")
        pageCount = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
        pageSize = DatabaseUtils.longForQuery(db, "PRAGMA page_size", null)
        dbSize = pageCount * pageSize
      }
    }

    val inserted = SessionInsert(environmentId, userId, sessionId, builder.build(), -1L).insert(db)

    // The timestamp is stored as epoch milliseconds, and only when the insert succeeded.
    if (inserted) {
      val values = ContentValues()
      values.put("last_event_date", timestamp.time)
      db.update("sessions", values, "environment_id=? AND user_id=? AND session_id=?", arrayOf(environmentId, userId, sessionId))
    }
  }
}
