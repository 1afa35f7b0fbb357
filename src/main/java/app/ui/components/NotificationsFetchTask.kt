/*
 * The in-app notifications fetch that the notification queue launches when the app comes to the
 * foreground or the user's config changes: while someone is signed in, it reads the unseen
 * notifications once and queues the new ones, showing the next if none is on screen. Formerly kind
 * 24 of the merged suspend body SuspendBlocks (fetchAndStorePages, its lines moved here); the
 * queue is the manager that body names, the auth state its connectivity check.
 */
package app.ui.components

import app.auth.AuthState
import app.error2.AppException
import app.flow.FetchUnseenNotificationsJob
import app.flow.NotificationQueue
import app.topup.PlatformNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import app.flow.NotificationQueue as SyncManager

/**
 * Fetches the unseen notifications into [queue] (see the file comment). The scope argument is
 * never read. Formerly kind 24 of [SuspendBlocks].
 */
class NotificationsFetchTask(
    private val queue: NotificationQueue,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fetchAndStorePages()
    }

    private suspend fun fetchAndStorePages(): Any? {
        val manager: SyncManager = queue
        // Only the first auth-state value is checked; unless someone is signed in the sync is
        // skipped without a wait or a retry.
        if (manager.notifier.observeAuthState().first() != AuthState.SignedIn) {
            return Unit
        }
        val pages = try {
            FetchUnseenNotificationsJob(manager.platformNotificationsRepository).execute() as List<*>
        } catch (e: AppException) {
            Timber.e(e)
            return Unit
        }
        // Storing and notifying share one lock, so other holders of this mutex never see the new
        // pages before the notice is sent.
        manager.mutex.withLock {
            manager.storePages(pages)
            manager.notifyStored()
        }
        return Unit
    }
}

/** Queues the fetched [pages] that were not seen before ([NotificationQueue.enqueueUnseen]). */
@Suppress("UNCHECKED_CAST")
private fun SyncManager.storePages(pages: List<*>) = enqueueUnseen(pages as List<PlatformNotification>)

/** Shows the next queued notification unless one is on screen ([NotificationQueue.showNext]). */
private fun SyncManager.notifyStored() = showNext()
