/*
 * Runs one of several suspending jobs as a two-argument suspend lambda, chosen by variant. For 0,
 * 1 and 6 it emits null once into the input, for 2 it repeats a frame-clock call while the input
 * scope stays active, and for any other value it queries purchases for the input host. create
 * copies the variant into a fresh instance that holds the argument, invoke starts that instance,
 * and invokeSuspend resumes it. label records whether the suspending call has already been made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.generation

import androidx.compose.runtime.monotonicFrameClock
import app.billing.EcEncoder
import app.dispatch4.ResultMapper
import app.shared.Host
import app.task.ErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ea.*

class ProductQueryLambda(private val variant: Int, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var input: Any? = null

    // 1 once the suspending call has been made
    private var label = 0

    // Each start gets its own instance, so input and label are never shared between runs.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ProductQueryLambda(variant, completion as Continuation<Any?>)
        lambda.input = value
        return lambda as Continuation<Unit>
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProductQueryLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure passed in on resume is rethrown here, before any branch runs.
        result.getOrThrow()
        when (variant) {
            0, 1, 6 -> {
                if (label == 0) {
                    val collector = input as sy.j_2
                    input = null
                    label = 1
                    if (collector.emit(null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val scope = input as CoroutineScope
                while (scope.coroutineContext.isActive) {
                    // The scope is kept in input so that a resumed pass can cast it again.
                    input = scope
                    label = 1
                    if (context.monotonicFrameClock.a(ResultMapper(15), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    return result.getOrThrow()
                }
                val host = input as Host
                val handler = ErrorHandler(5)
                // Variant 4 asks for subscriptions, and every other variant that reaches this
                // point asks for in-app products.
                handler.productType = if (variant == 4) "subs" else "inapp"
                val info = handler.build()
                input = null
                label = 1
                return EcEncoder.queryPurchases(host, info, this)
            }
        }
    }
}
