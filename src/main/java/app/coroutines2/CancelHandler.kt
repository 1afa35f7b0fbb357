/*
 * Handles a cancel notification for a CancellableContinuation owner, with the action chosen by
 * mode. Mode 0 works out a cancel cause from the taken state and cancels the owner. Any other mode
 * only resumes the owner with Unit, and isImmediate is true only for mode 0.
 */
package app.coroutines2

import app.internal2.DispatchedContinuation
import app.internal2.REUSABLE_CLAIMED
import kotlin.coroutines.Continuation

class CancelHandler(
    @JvmField val owner: CancellableContinuation<*>,
    @JvmField val mode: Int
) : StateRequest() {

    override val isImmediate: Boolean
        get() = mode == 0

    override fun onCancel(cause: Throwable?) {
        when (mode) {
            0 -> {
                val state = takeState()
                val cancelCause = owner.findCancelCause(state)
                if (owner.isReusable) {
                    // A claimed reusable continuation takes over the cause instead of being cancelled here.
                    val dispatched = owner.delegate as DispatchedContinuation<*>
                    val updater = DispatchedContinuation.reusableStateUpdater
                    // Retries compareAndSet until one transition wins: a claimed slot receives the
                    // cause and the method returns, a slot already holding a Throwable is left as
                    // it is and the method returns, and any other value is cleared to null before
                    // the owner is cancelled below.
                    while (true) {
                        val current = updater.get(dispatched)
                        if (current == REUSABLE_CLAIMED) {
                            if (updater.compareAndSet(dispatched, REUSABLE_CLAIMED, cancelCause)) return
                            continue
                        }
                        if (current is Throwable) return
                        if (updater.compareAndSet(dispatched, current, null)) break
                    }
                }
                owner.cancel(cancelCause)
                if (!owner.isReusable) owner.detachChild() // Does nothing for reusable Continuations.
            }
            else -> (owner as Continuation<Unit>).resumeWith(Result.success(Unit))
        }
    }
}
