/*
 * Keeps the locals of BlueprintIdRepository.flush across suspensions and re-enters flush when
 * resumed. Each resume stores the raw result value and sets the top bit of resultFlags, keeping
 * its other bits. It then passes this same object back to flush.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.images.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Holds the suspended state of [BlueprintIdRepository.flush] between resumptions. */
class StateMachineContinuation(
    val outer: BlueprintIdRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var key: Any? = null
    var stepIndex: Int = 0
    var pendingCount: Int = 0
    var value: Any? = null
    var owner: Any? = null
    var result: Any? = null
    var resultFlags: Int = 0
    var callback: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        return outer.flush(this)
    }

}
