/*
 * Keeps the locals of a suspended LoadingState.load call between suspension points: a collector,
 * state holders, a lock reference, the last result and a label marking where to resume.
 */
package app.credentials.dispatch

import app.coroutines.ContinuationImpl
import flow.Collector
import state.StateHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SuspendContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var flowCollector: Collector? = null
    var sessionState: StateHolder? = null
    var requestState: ViewModel? = null
    var retryState: StateHolder? = null
    var lock: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Any?): Any?
    {
        this.result = result
        // The sign bit marks this continuation as being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters load with placeholder arguments, passing this continuation so load can restore
        // its state from these fields.
        return LoadingState.load(null, 0L, null, this)
    }
}
