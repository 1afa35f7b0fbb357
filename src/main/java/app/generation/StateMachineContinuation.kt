/*
 * Holds the suspended state of GenerationViewModel.fetchState, with its fields keeping working
 * values between suspensions. On each resume it stores the incoming result, sets the sign bit of
 * labelBits and calls fetchState again with this object, so that fetchState can continue from
 * where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation

import app.model4.UserGenerationSettings
import app.onboarding.OnboardingStepList
import app.payment.UserDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    val owner: GenerationViewModel,
    completion: Continuation<Any?>?,
    ) : ContinuationImpl(completion) {
    var extras: Map<*, *>? = null
    var session: OnboardingStepList? = null
    var host: UserDetails? = null
    var repository: UserGenerationSettings? = null
    var reference: kotlin.jvm.internal.x_2? = null
    var request: Any? = null
    var visibleIds: Set<*>? = null
    var options: Map<*, *>? = null
    var pendingIds: Set<*>? = null
    var state: ImageQueryMapperState? = null
    var response: Any? = null
    var scope: py.j0_2? = null
    var cache: Map<*, *>? = null
    var selectedItem: Int? = null
    var token: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    /**
     * These counters are kept across suspensions and start at zero for a fresh call.
     */
    var pageIndex: Int = 0
    var retryCount: Int = 0
    var labelBits: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // The result is stored first so that fetchState can read the outcome of the call that
        // suspended.
        result = value
        // Sets the resume flag before re-entering fetchState
        labelBits = labelBits or Int.MIN_VALUE
        return owner.fetchState(null, null, null, this)
    }
}
