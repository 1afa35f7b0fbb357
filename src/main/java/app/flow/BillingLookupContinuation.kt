/*
 * Acts as one three-argument suspend function whose behaviour is chosen by kind. Kind 0 casts the
 * arguments to RemoteValuesDomain, UserDetails and SubscriptionSessionInfo and returns them as a
 * Triple. Kind 1 builds a SessionInfo. Any other kind checks a GenerationStatus against the stored
 * task id and returns true. The polling constructor always pairs kind 2 with a task id and
 * context.
 */
package app.flow

import app.generation.usecase.GenerationPollingContext
import app.model2.UserDetails
import app.billing3.SubscriptionSessionInfo
import app.overrides.ResultHolder
import app.generation5.CompleteStatus
import app.generation5.GenerationStatus
import app.config.domain.RemoteValuesDomain
import app.session.SessionInfo

class BillingLookupContinuation private constructor(
    private val kind: Int,
    private val taskId: String?,
    private val pollingContext: GenerationPollingContext?
) : suspend (Any?, Any?, Any?) -> Any? {

    constructor(kind: Int) : this(kind, null, null)

    constructor(taskId: String, pollingContext: GenerationPollingContext) : this(2, taskId, pollingContext)

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            Triple(
                first as RemoteValuesDomain,
                second as UserDetails,
                third as SubscriptionSessionInfo
            )
        }
        1 -> {
            val token = first as String?
            val uid = second as Long?
            val expires = third as Long?
            if (token != null && uid != null && expires != null) {
                // SessionInfo takes uid, expiry and token in that order. If any of the three is
                // null, the result is null.
                SessionInfo(uid, expires, token)
            } else {
                null
            }
        }
        else -> {
            val status = first as GenerationStatus
            // ResultHolder is published only for the stored task and only once its status is
            // COMPLETE. Any other status still returns true.
            if (status.task == taskId && status.status == CompleteStatus.COMPLETE) {
                pollingContext!!.events.publish(ResultHolder)
            }
            true
        }
    }
}
