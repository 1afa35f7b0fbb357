/*
 * Runs as a suspend lambda that collects one shared flow of a PollingGroup and passes each value
 * to an EventEmitter built over the producer scope, with the variant number also given to the
 * emitter. PollingLauncher launches it twice per group, once per variant, and each launch runs on
 * a fresh instance made by create. Collecting a SharedFlow never completes normally, so the
 * coroutine stays suspended in collect until it is cancelled, which the close task in PollingTask
 * does for both jobs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint.store

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards the error flow (variant 0) or the result flow (any other variant) of a polling group into the producer scope.
 */
internal class PollingCollector(
    private val group: PollingGroup,
    private val scope: ProducerScope<Any?>,
    completion: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before collect is entered, 1 after; any other value is rejected.
     */
    private var label = 0

    /**
     * The CoroutineScope argument is ignored; only the group, producer scope and variant carry
     * over, and the new instance starts at label 0.
     */
    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PollingCollector(group, scope, completion as Continuation<Any?>, variant)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PollingCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val sharedFlow = group.errorFlow
                val emitter = EventEmitter<Any?>(scope, 0)
                val suspended = COROUTINE_SUSPENDED
                // On resume at label 1, getOrThrow rethrows a delivered failure such as
                // cancellation, which is how this coroutine normally ends.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        o.getOrThrow()
                    }
                } else {
                    o.getOrThrow()
                    this.label = 1
                    if (sharedFlow.collect(emitter, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only if collect finished, which a SharedFlow collection does not do
                // normally.
                throw KotlinNothingValueException()
            }
            else -> {
                val sharedFlow = group.resultFlow
                val emitter = EventEmitter<Any?>(scope, 1)
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        o.getOrThrow()
                    }
                } else {
                    o.getOrThrow()
                    this.label = 1
                    if (sharedFlow.collect(emitter, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
        }
    }
}
