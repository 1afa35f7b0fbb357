/*
 * Bridge for the coroutine builders that the decompiled code calls under the name
 * app.coroutines2.CoroutineBuilders, in their compiled form: the launch and async helpers take the
 * default-argument mask, and the suspending ones take the caller's continuation as a last argument.
 * Each member hands the call to kotlinx.coroutines unchanged.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as kotlinxAsync
import kotlinx.coroutines.delay as kotlinxDelay
import kotlinx.coroutines.ensureActive as kotlinxEnsureActive
import kotlinx.coroutines.launch as kotlinxLaunch
import kotlinx.coroutines.runBlocking as kotlinxRunBlocking
import kotlinx.coroutines.withContext as kotlinxWithContext

/**
 * The coroutine builders in their compiled form. In [launch] and [async], bit 1 of mask keeps the
 * default context and bit 2 the default start, as a call that leaves those arguments out.
 */
object CoroutineBuilders {

    /** Starts [block] in [scope] and returns its job. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = scope.kotlinxLaunch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** Starts [block] in [scope] and returns its deferred result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        mask: Int,
    ): Deferred<Any?> = scope.kotlinxAsync(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Any?,
    )

    /** Starts [block] in [scope] with [context] added, and returns its job. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchWithContext(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    ): Job = scope.kotlinxLaunch(context, block = block as suspend CoroutineScope.() -> Unit)

    /** Runs [block] in [context] for the suspended caller [continuation]; COROUTINE_SUSPENDED while it runs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        kotlinxWithContext(context, block as suspend CoroutineScope.() -> Any?)
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Waits [timeMillis] for the suspended caller [continuation]; COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { kotlinxDelay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Throws the cancellation of [context]'s job when that job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.kotlinxEnsureActive()

    /** Runs [block] in a new coroutine in [context] and blocks the thread until it ends. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinxRunBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
