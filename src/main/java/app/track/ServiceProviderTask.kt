/*
 * Supplies a SqliteSessionStore according to its Kind. The three store kinds all return the
 * holder's shared sessionStore value.
 */
package app.track

import app.context.ContextHolder
import heap.core.ErrorReporter
import app.storage.sqlite.SqliteSessionStore

class ServiceProviderTask(
    private val kind: Kind,
    private val holder: ContextHolder,
) : () -> SqliteSessionStore {
    override fun invoke(): SqliteSessionStore {
        return when (kind) {
            Kind.EVENT_STORE -> holder.sessionStore.value

            Kind.RETENTION_STORE -> holder.sessionStore.value

            Kind.UPLOAD_STORE -> holder.sessionStore.value

            // The factory kind builds a new store from the holder's context and worker info each
            // time it runs, and registers every new store with ErrorReporter.
            Kind.SQLITE_STORE_FACTORY -> {
                val sessionStore = SqliteSessionStore(
                    holder.context,
                    holder.worker.infoProvider.value,
                )
                ErrorReporter.registerWorkerListener(sessionStore)
                sessionStore
            }
        }
    }

    enum class Kind { EVENT_STORE, RETENTION_STORE, UPLOAD_STORE, SQLITE_STORE_FACTORY }
}
