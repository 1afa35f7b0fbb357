/*
 * Holds the state of g0_2.a across suspensions: k through o keep its locals, p the value it
 * resumes with, and q its progress.
 */
package app.httpclient

import kotlin.coroutines.Continuation

/** Continuation that keeps the locals of [g0_2.a] across its suspension points. */
class f0_2(continuation: Continuation<Any?>?) : lx.c_2(continuation) {

    var k: ew.h_2? = null
    var l: xv.b_2? = null
    var m: kotlin.jvm.internal.w_2<Any?>? = null
    var n: kotlin.jvm.internal.w_2<Any?>? = null
    var o: kotlin.jvm.internal.w_2<Any?>? = null
    var p: Any? = null
    var q = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.p = `$result`
        // The sign bit marks q as a resumption.
        q = q or Int.MIN_VALUE
        return g0_2.a(null, null, null, null, this)
    }
}
