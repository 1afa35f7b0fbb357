/*
 * Owns the notification queue state shared by this package's jobs and collectors.
 * enqueueNotifications filters out ids already seen and appends the rest in comparator order.
 * showNext hands the head of the queue to the dispatcher and marks it current. clearState and
 * isCurrent lock the mutex themselves and the other two do not, so NotificationQueueJob locks it
 * around showNext.
 */
package app.collect2

import app.compare.MultiComparator
import app.dispatch.ModelHolder
import app.events.Channel2
import app.model2.ConnectionState
import app.notifications.NotificationEvent
import app.topup.PlatformNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import lifecycle.state.StateHolder

class NotificationManager(

    val scope: CoroutineScope,
    val platformNotificationsRepository: GraphqlClientHolder,
    val sessionStore: ModelHolder,
    val notifier: ConnectionState,
    val appLifecycleManager: StateHolder,
    val dispatcher:  Channel2) {
    companion object {

             fun enqueueNotifications(h: NotificationManager, items: List<PlatformNotification>){
                val b = mutableListOf<PlatformNotification>()
                for (i in items) {
                    // Set.add returns false for an id that is already present, so a notification
                    // enters the queue at most once across batches until clearState empties
                    // seenIds.
                    val c = h.seenIds.add(i.id)
                    if (c) {
                        b.add(i)
                    }
                }
                val b2 = b.sortedWith(NotificationComparator(MultiComparator(28), 0))
                h.queue.addAll(b2)


        }

        fun showNext(h: NotificationManager){
            val c = h.queue
            // processing stays true until NotificationQueueJob or clearState resets it, so a
            // second call dispatches nothing while a notification is out.
            if (h.processing) return

            if(c.isEmpty()) return

            h.processing = true
            val t = c.removeAt(0)
            h.current = t
            h.dispatcher.send(NotificationEvent(t))






        }

        suspend fun clearState(h: NotificationManager){

            h.mutex.lock()
            try {
                h.queue.clear()
                h.seenIds.clear()

                h.processing = false

                h.current = null }
            finally {
                h.mutex.unlock()
            }


        }
    }
    val seenIds = mutableSetOf<Long>()
    val queue = mutableListOf<PlatformNotification>()

    var current: PlatformNotification? = null
    var processing: Boolean = false
    val mutex = Mutex()


    suspend fun isCurrent(notification: PlatformNotification): Boolean {
        mutex.lock()
        try {
            val c = current != null && current?.id == notification.id
            return c
        } finally {
            mutex.unlock()
        }


    }
}
