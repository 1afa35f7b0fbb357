// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.billing2.UserDetails
import app.configuration.ExperimentConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Combines the enabled flag, the experiment config and the user into a [TermsState]. */
class StatusCheckCoroutine(
    @JvmField val model: MainViewModel,
    completion: Continuation<Any?>?,
    @JvmField val scope: CoroutineScope
) : SuspendLambda(4, completion), (Boolean, ExperimentConfig?, UserDetails?, Continuation<Any?>) -> Any? {

    @JvmField
    var label = 0

    /**
     * caseIndex holds the enabled flag; when it is false on the first entry, no version fetch is
     * started.
     */
    @JvmField
    var caseIndex = false

    @JvmField
    var config: ExperimentConfig? = null

    @JvmField
    var composable: UserDetails? = null

    /**
     * The three inputs are copied onto a fresh instance, because a resume re-enters invokeSuspend
     * without arguments and reads them back from the fields.
     */
    override fun invoke(p1: Boolean, p2: ExperimentConfig?, p3: UserDetails?, p4: Continuation<Any?>): Any? {
        val coroutine = StatusCheckCoroutine(model, p4, scope)
        coroutine.caseIndex = p1
        coroutine.config = p2
        coroutine.composable = p3
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    /** Runs [step] with this coroutine as its continuation. */
    private fun callSuspending(step: suspend () -> Any?): Any? =
        step.startCoroutineUninterceptedOrReturn(this)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val enabled = caseIndex
        val config = this.config
        val user = this.composable
        var needsAcceptance = false
        val latestVersion: String?
        if (label == 0) {
            result.getOrThrow()
        } else if (label != 1 && label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Label 1 or 2 means a fetch was already underway, so the enabled flag was true and the
        // fetch continues.
        if (label == 0 && !enabled) {
            latestVersion = null
        } else {
            // Any failure while fetching the latest version leaves it unknown.
            val outcome: Result<String?> = try {
                var value: Any?
                if (label == 0) {
                    label = 1
                    // latestVersions must produce a Flow; the result of the second step is then
                    // cast to String?.
                    value = callSuspending { model.termsRepository.latestVersions() }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    value = result.getOrThrow()
                }
                // On a resume at label 2, value is already the version string and the second step
                // is skipped.
                if (label == 1) {
                    val versions = value as Flow<*>
                    label = 2
                    value = callSuspending { ry.n_2.q(versions) }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Result.success(value as String?)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Any failure, including a failed cast, leaves latestVersion null.
            latestVersion = outcome.getOrNull()
        }
        val version = user?.version
        // Acceptance is only considered when enabled, with a user present and a config level of at
        // most 176; the filter must then be inactive or fail to match the current segment.
        if (enabled && user != null && config!!.level <= 176) {
            val filter = config.filter
            if (!filter.isActive() || !filter.matches(model.segmentProvider.current())) {
                // Example: a non-exempt user whose termsVersion differs from latestVersion sets
                // needsAcceptance; with latestVersion null, any non-null termsVersion differs.
                if (!model.userChecks.isExempt(user) && user.termsVersion != latestVersion) {
                    needsAcceptance = true
                }
            }
        }
        // version is null whenever no user was passed.
        return TermsState(enabled, version, needsAcceptance)
    }
}
