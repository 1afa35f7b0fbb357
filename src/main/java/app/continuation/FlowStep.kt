/*
 * Packs four suspendable bodies into one state machine, chosen by caseId: a scope runner that
 * turns failures into domain exceptions, two preference transforms and an HTTP status gate. A
 * caller invokes it with an argument and a completion. invoke builds a fresh copy through create,
 * which stores the argument in value, and then starts invokeSuspend. When block suspends, the step
 * returns COROUTINE_SUSPENDED with label already set to 1. The later resume re-enters
 * invokeSuspend with the block's result, which is checked for failure and then handled by the same
 * case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.continuation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.fragment.app.a0_2
import app.collections.CollectionUtils
import app.coroutines.SuspendLambda
import app.network3.NetworkResponse
import app.util4.ResultUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by several call sites; [caseId] selects the body that runs around [block].
 */
class FlowStep(
    @JvmField val block: (Any?, Any?) -> Any?,
    c: Continuation<Any?>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, c), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 before block runs and 1 once it has been called; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Holds the argument given to create; case 2 replaces it with its working copy so the copy is
     * still there after a suspension.
     */
    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // A new instance for each call keeps label and value from being shared between callers.
        val flowStep = FlowStep(block, completion as Continuation<Any?>, caseId)
        flowStep.value = value
        return flowStep
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as FlowStep).invokeSuspend(
        Unit
    )

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Runs the block in the scope and converts its failures to domain exceptions.
                val coroutineScope = value as CoroutineScope?
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            // The scope is cleared from value before the call; block still
                            // receives it through the local.
                            value = null
                            label = 1
                            if (block.invoke(coroutineScope, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Exception) {
                            throw toDomainException(e)
                        }
                    }

                    // On resume, the block's result is only checked for failure; this case always
                    // completes with Unit, never with the block's value.
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Exception) {
                        throw toDomainException(e)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                // Runs the block on the preferences and freezes the preferences it returns.
                var outcome: Any? = result
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val preferences = value as MutablePreferences
                        label = 1
                        outcome = block.invoke(preferences, this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Whether it was returned directly or on resume, the block's result must be
                // MutablePreferences, or this cast throws.
                val updatedPreferences = outcome as MutablePreferences
                (updatedPreferences.b.b as AtomicBoolean).set(true)
                return updatedPreferences
            }

            2 -> {
                // Runs the block on an unfrozen copy of the preferences and returns the copy.
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val preferences = value as MutablePreferences
                        // The copy is built from a new mutable map of the incoming entries, with
                        // false, so block changes the copy and not the original.
                        val mutableCopy = MutablePreferences(CollectionUtils.toMutableMap(preferences.a()), false)
                        this.value = mutableCopy
                        this.label = 1
                        // If block returns without suspending, the copy becomes the result. If it
                        // suspends, outcome stays COROUTINE_SUSPENDED and is returned as is, and
                        // the copy is read back from value on resume.
                        if (block.invoke(mutableCopy, this) !== outcome) {
                            outcome = mutableCopy
                        }
                    }

                    1 -> {
                        outcome = this.value as MutablePreferences
                        ResultUtils.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            else -> {
                // Accepts only 2xx and 304 responses before running the block.
                var outcome: Any? = result
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val response = value as NetworkResponse
                        val code = response.code
                        // Accepts 200 to 299 and 304. For example, 204 and 304 pass, while 199 or
                        // 300 throw a0_2 with "HTTP 300" before block runs.
                        if ((200 > code || code >= 300) && code != 304) {
                            throw a0_2("HTTP " + response.code)
                        }
                        this.label = 1
                        outcome = block.invoke(response, this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }
}
