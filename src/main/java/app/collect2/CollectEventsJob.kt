/*
 * Starts one long-running collection chosen by kind. Kind 0 watches the app lifecycle state, kind
 * 1 watches the notifier's flow through IndexedFlow and a mapping bridge, and any other kind
 * watches the session store. Each branch feeds an EventCollector of the same type number, and that
 * collector casts values for its branch, so kind and collector type must match.
 */
package app.collect2

import app.async.ResponseMapper
import app.flow.CollectorBridge
import app.flow.IndexedFlow
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.CoroutineScope

class CollectEventsJob(val kind: Int, val manger: NotificationManager) {


    public suspend operator fun invoke(scope: CoroutineScope ){
        when (kind) {
            0 -> {
                manger.appLifecycleManager.stateCollector.a.collect(EventCollector(manger, 0))
            }
            1 -> {
                val flow = fx.n_2.l(IndexedFlow(manger.notifier.flow(), 9))
                flow.collect(
                    CollectorBridge(2,
                    v_2(),
                    ResponseMapper(EventCollector(manger, 1), 25))
                )
            }
            else -> {
                manger.sessionStore.flow().collect(EventCollector(manger, 2))
            }
        }
    }
}
