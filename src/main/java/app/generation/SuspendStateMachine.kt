/*
 * Holds the state of GenerationViewModel.getOrFetchPackages while it is suspended. On resumption,
 * invokeSuspend records the outcome, sets the sign bit of resumeFlags and calls getOrFetchPackages
 * again with three null arguments and this object. Everything the re-entered call needs must
 * therefore already be in these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation

import app.billing2.UserDetails
import app.model3.UserGenerationSettings
import app.onboarding.OnboardingStepList
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [GenerationViewModel.getOrFetchPackages]; the fields keep values across suspension points.
 */
class SuspendStateMachine(
    private val viewModel: GenerationViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var session: OnboardingStepList? = null
    var pendingValue: Any? = null
    var cache: Map<*, *>? = null
    var index: Int = 0
    var count: Int = 0
    var result: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend sets the sign bit on every resume, and it is the only bit written here.
     */
    var resumeFlags = 0
    var profile: UserGenerationSettings? = null
    var params: Map<*, *>? = null
    var retryCount: Int? = null
    var source: oy.j0_2? = null
    var keys: Set<*>? = null
    var request: UserDetails? = null
    var iterator: kotlin.jvm.internal.w_2? = null
    var first: Any? = null
    var second: Any? = null
    var items: Set<*>? = null
    var handler: PackageEntry? = null
    var owner: Any? = null
    var lhs: Any? = null
    var rhs: Any? = null
    var extra: Any? = null
    var headers: Map<*, *>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outcome is stored before re-entry, since the three null arguments carry no value.
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return viewModel.getOrFetchPackages(null, null, null, this)
    }
}
