/*
 * Wraps a blocking function as a suspend lambda whose argument type depends on the kind: a
 * permission status for kind 0, a coroutine scope otherwise. Kind 0 always returns Unit, whether
 * or not the call ran. The other kind attaches a ThreadState handler to the scope's job before
 * calling blocking and runs ThreadState.m in a finally block, so an exception from blocking still
 * passes through that step.
 */
package app.permission

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.job

/**
 * Kind 0 runs [blocking] when the received permission status is granted.
 * Any other kind runs [blocking] on the current thread and turns an interrupt
 * caused by cancellation of the surrounding job into a [CancellationException].
 */
@OptIn(ExperimentalPermissionsApi::class)
class BlockingCallLambda(
    private val blocking: () -> Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(

        p0: Any?,

    ): Any? {
        when (kind) {
            0 -> {
                val status = p0 as PermissionStatus
                if (status == PermissionStatus.Granted) {
                    blocking()
                }
                return Unit
            }
            else -> {
                val scope = p0 as CoroutineScope
                val coroutineContext = scope.coroutineContext
                try {
                    // Register for cancellation of the job so the running thread can be interrupted.
                    val threadState = ThreadState()
                    // onCancelling = true fires the handler as soon as the job starts cancelling,
                    // not only once it has completed.
                    threadState.f = coroutineContext.job.invokeOnCompletion(onCancelling = true, handler = threadState)
                    val stateUpdater = ThreadState.g
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        // States 2 and 3 go straight to the call, and other non-zero states are
                        // passed to ThreadState.n first. State 0 is claimed by compareAndSet, and
                        // the loop retries if that fails.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.n(state)
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return blocking()
                        } finally {
                            threadState.m()
                        }
                    }
                } catch (e: InterruptedException) {
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
        }
    }
}
