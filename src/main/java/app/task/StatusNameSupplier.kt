/*
 * Gives the name of a generation status (pending, failed, complete or a status this version does
 * not know), which PendingAwareOption computes lazily.
 */
package app.task

import app.generation2.Complete
import app.generation2.Failed
import app.generation2.FutureStatus
import app.generation2.Pending
import app.generation2.PendingAwareOption

/**
 * Returns the status name of [argument], a [PendingAwareOption]; formerly kind 1 of
 * [SwitchSupplier]. A status this version does not know keeps the name the server sent.
 */
class StatusNameSupplier(@JvmField val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? =
        // The when covers every option type. A status with no fixed name returns its own
        // futureStatus text.
        when (val option = argument as PendingAwareOption) {
            Pending -> "PENDING"
            Failed -> "FAILED"
            Complete -> "COMPLETE"

            is FutureStatus -> option.futureStatus
            // PendingAwareOption is a Java class, so the compiler cannot see that the list above
            // is complete; any other subtype fails as an unmatched sealed when would.
            else -> throw NoWhenBranchMatchedException()
        }
}
