/*
 * Finishes or puts back a notification handed out by showNext. Kind 0 clears processing, launches
 * a ContinuationTask when the session store's value is ResultNone, waits one second and shows the
 * next item. Any other kind returns the item to the front of the queue.
 */
package app.collect2

import app.blueprints.jobs.ContinuationTask
import app.continuation.CoroutineUtils
import app.network.Item
import app.network.ResultNone
import app.topup.PlatformNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationQueueJob(val kind: Int, val manager: NotificationManager, val item: PlatformNotification) {

    public suspend operator fun invoke(scope: CoroutineScope ){
        when (kind) {
            0 -> {
                val i = item


                 val mdl = manager
                mdl.mutex.lock()
                try {
                    mdl.processing = false
                    val t = mdl.current
                    // processing is cleared in every case, but current is cleared only while it
                    // still holds this item's id.
                    if (t != null && t.id == i.id) {
                        mdl.current = null
                    }
                }finally {
                    mdl.mutex.unlock()
                }
                if(fx.n_2.q(manager.sessionStore.flow()) as Item == ResultNone){
                    CoroutineUtils.launch(manager.scope, null, ContinuationTask(manager, i, null, 7))
                }
                // The mutex is not held during the delay, so other jobs can change the queue
                // before showNext runs.
                delay(1000)



                val mdl2 = manager
                mdl2.mutex.lock()
               try {

                   NotificationManager.showNext(manager)
               }finally {
                   mdl2.mutex.unlock()
               }


            }

            else -> {
                val i = item
                val it = manager
                it.mutex.lock()

            try {
                    val t = it.current
                // If the item is no longer current, for example after clearState, nothing is
                // requeued and processing is left unchanged.
                if (t != null && t.id == i.id) {
                    it.current = null
                    it.processing = false
                    it.queue.add(0, i)
                }
                }finally {
                    it.mutex.unlock()
                }

            }

            }
        }
    }
