package context.state

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Coroutine context element that installs a closeable state on each thread the coroutine runs on.
 */
internal class ThreadStateElement(
    private val state: NoopCloseableFactory
) : AbstractCoroutineContextElement(Key), ThreadContextElement<ManagedCloseable> {

    /**
     * State key.
     */
    companion object Key : CoroutineContext.Key<ThreadStateElement>

    /**
     * Restore previously replaced state.
     *
     * @param context Coroutine context where update occured.
     * @param oldState State returned by [updateThreadContext], closed here.
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: ManagedCloseable) {
        /**
         * Runs each time the coroutine suspends or finishes on this thread, so each closeable
         * returned by updateThreadContext is closed once per resume.
         */
        oldState.close()
    }

    /**
     * Update the current state.
     *
     * @param context Coroutine context where update is occuring.
     * @return State replaced during update.
     */
    override fun updateThreadContext(context: CoroutineContext): ManagedCloseable = NoopCloseableFactory.closeable
}
