/*
 * Holds a suspending call's locals between suspensions. Resuming stores the result and re-enters
 * c0_2.c with this object.
 */
package app.credentials.dispatch

import kotlin.coroutines.Continuation

class SuspendState(c: Continuation<Any?>?) : aw.c_2(c) {
    var label: Int = 0
    var result: Any? = null
    var collector: ra.r_2? = null
    var stateRef: kotlin.jvm.internal.x_2? = null
    var indexRef: kotlin.jvm.internal.t_2? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks the re-entry.
        this.label = this.label or Int.MIN_VALUE
        return c0_2.c(null as ra.r_2?, 0L, this)
    }
}
