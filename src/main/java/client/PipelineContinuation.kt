/*
 * Stores the locals of a suspended ContentBuilder.execute call between suspensions; invokeSuspend
 * saves the resumed value, flags labelBits and re-enters execute with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package client

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import events.PipelineItem
import kotlin.jvm.internal.x_2

class PipelineContinuation(
    val outer: ContentBuilder,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {

    var session: CoroutineScope? = null
    var refA: x_2? = null
    var refB: x_2? = null
    var refC: x_2? = null
    var attributes: Map<*, *>? = null
    var owner: CustomAspectRatio? = null
    var handler: PipelineItem? = null
    var startTime = 0L

    var result: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit, so the lower bits of the step label
        // survive for execute to read.
        labelBits = labelBits or Int.MIN_VALUE
        return ContentBuilder.execute(outer, null, this)
    }
}
