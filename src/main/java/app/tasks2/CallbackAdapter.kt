/*
 * Dispatches an incoming value according to `type`: 0 completes the deferred in a Wrapper's
 * payload with a ResultCollector, 1 hands a result to a MultiHandler, and any other type drains
 * and notifies the consumers registered in PendingCallbacks under the String `wrapper`. The class
 * `wrapper` must have depends on `type`; a mismatch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import app.common2.Wrapper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CompletableDeferred
import app.support.bridge.MultiHandler
import consumers.Consumer2
import results.PendingCallbacks
import kotlin.Result
class CallbackAdapter(
    val type: Int,
    val wrapper: Any,
) : Consumer2 {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val record = t as ConfigRecord
                val targets = ArrayList<Any>()
                ArrayList<Any>()
                val crashObservable = (wrapper as Wrapper).payload as CompletableDeferred<ResultCollector>
                crashObservable.complete(ResultCollector(record, targets))
            }
            1 -> {
                val resultObservable = t as Result<*>?
                val result = resultObservable ?: Result(-3)
                (wrapper as MultiHandler).onResult(result)
            }
            else -> {
                val res = t as Result<*>?
                val targets = synchronized(PendingCallbacks.lock) {
                    val pendingCallbacks = PendingCallbacks.callbacks
                    // With no list under this key, accept returns at once and notifies nobody.
                    val list = pendingCallbacks.get(wrapper as String) as ArrayList<*>? ?: return
                    // Removing the list while holding the lock lets only one caller dispatch it.
                    pendingCallbacks.remove(wrapper as String)
                    list
                }
                // Consumers run after the lock is released.
                var i = 0
                while (i < targets.size) {
                    (targets[i] as Consumer2).accept(res)
                    i++
                }
            }
        }
    }
}
