/*
 * Saves the progress of a suspended GenerateViewModel.loadGenerationState call. Its fields keep
 * intermediate values, such as user details, settings, the generation request and the state,
 * across suspension points. When resumed, invokeSuspend records the result, marks flags, and calls
 * loadGenerationState again with null for its first three arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import app.coroutines2.ResultDeferredList
import app.domain.models.UserGenerationSettings
import app.model2.UserDetails
import app.onboarding.MediaRef
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateContinuation(

    val owner: GenerateViewModel,
    completion: ContinuationImpl?

) : ContinuationImpl(completion) {

    var wasHandled: Boolean? = null
    var previous: Int = 0
    var current: Int = 0

    var rawResult: Result<Any?> = Result.success(null)

    var flags: Int = 0

    var userDetails: UserDetails? = null
    var options: Map<*, *>? = null
    var count: Int? = null
    var deferred: ResultDeferredList? = null
    var pendingIds: Set<*>? = null
    var settings: UserGenerationSettings? = null
    var ref: kotlin.jvm.internal.x_2? = null
    var firstValue: Any? = null
    var secondValue: Any? = null
    var selected: Set<*>? = null
    var request: GenerationInput? = null
    var snapshot: Any? = null
    var job: Any? = null
    var cache: Map<*, *>? = null
    var state: GenerateState? = null
    var mediaRef: MediaRef? = null
    var results: Map<*, *>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored here before loadGenerationState is re-entered, so it is held on
        // this continuation.
        rawResult = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits. For example,
        // flags 2 becomes -2147483646.
        flags = flags or kotlin.Int.MIN_VALUE
        return owner.loadGenerationState(null, null, null, this)
    }
}
