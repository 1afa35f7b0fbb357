/*
 * Runs one of several suspending bodies, chosen by the integer kind, on the values held in first
 * and second. invoke starts resume directly on the caller's continuation without dispatching, so
 * it returns either the body's result or the suspension marker. Each branch casts first and second
 * to the types it needs, so a kind paired with the wrong values fails with ClassCastException at
 * the first cast. Kinds 0 to 9 have their own branch, and any other kind falls into the
 * store-transaction branch.
 */
package app.task

import android.app.Activity
import android.os.Looper
import android.view.ActionMode
import app.state6.BillingManager
import cache.Timestamped
import diagnostics.log
import execution.ExecutionRequest
import handlers.ChangeHandler
import app.callbacks.HeaderSink
import kotlinx.coroutines.withContext
import logging.LogLevel
import menu.MenuPresenter
import menu.MenuRequest
import menu.MenuSession
import messages.LogMessage
import observe.ObservedState
import observe.StateSnapshot
import observe.collectChanges
import request.ResolveContext
import app.playback2.EventRunnable
import app.playback2.TaskRunnable
import runtime.ExecutionContext
import selection.DismissSignal
import selection.FloatingCallback
import selection.FloatingToolbar
import selection.MenuAction
import selection.ToolbarCallbacks
import startup.ActivityTask
import store.EntryLoader
import store.HeaderLoad
import store.Store
import store.StoreEntry
import store.StoreScope
import store.StoreScopeKey
import sync.ClockSource
import sync.TimedCredentials
import time.TimeSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import transactions.TransactionBlock

/**
 * A suspending task whose body is chosen by [kind]; [first] and [second] are the values it works on.
 */
class ResumableTask(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : (Continuation<Any?>) -> Any? {

    /**
     * Kind 10 has no branch of its own, so it reaches the else branch and runs block as a
     * transaction inside a store scope.
     */
    constructor(store: Store, block: suspend (Any?) -> Any?, continuation: Continuation<*>?) :
        this(store, block, continuation, 10)

    /**
     * The block comes first here, unlike the kind-10 constructor, because the kind-9 branch reads
     * first as the block and second as the entry.
     */
    constructor(block: suspend (Any?) -> Any?, entry: StoreEntry, continuation: Continuation<*>?) :
        this(block, entry, continuation, 9)

    // Starts the body on the given continuation and returns its result or the suspension marker.
    override fun invoke(continuation: Continuation<Any?>): Any? =
        ::resume.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun resume(): Any? {
        // Any kind outside 0 to 9, including 10 and negative values, takes the final else branch.
        return when (kind) {
            0 -> (first as LoadingState).load()
            1 -> (first as CustomModeState).load()
            2 -> {
                val request = first as ExecutionRequest
                val result = request.execute(request.timeSource as TimeSource, second as ExecutionContext)
                Timestamped(result, result.timestamp)
            }
            3 -> {
                val source = first as ClockSource
                // The elvis branch only guards against a class without a simple name; the tag
                // becomes the first argument passed to log.
                val tag = ClockSource::class.simpleName
                    ?: throw IllegalArgumentException("log<T> cannot be used on an anonymous object")
                log(coroutineContext, LogLevel.Trace, tag, null, LogMessage(21))
                val credentials = source.store.fetch(second as ResolveContext) as TimedCredentials
                // The earlier of the stored timestamp and the current time.
                val earliest = listOfNotNull(
                    credentials.timestamp,
                    TimeSource.system().now(source.zone),
                ).min()
                // A stored timestamp is kept. Only a missing one is replaced, and then the list
                // held just the current time, so earliest equals now. For example, stored 100 and
                // now 150 give timestamp 100 and earliest 100.
                val updated = credentials.copy(timestamp = credentials.timestamp ?: earliest)
                Timestamped(updated, earliest)
            }
            4 -> {
                val toolbar = first as FloatingToolbar
                val session = toolbar.session
                val view = toolbar.view
                val signal = DismissSignal()
                val request = second as MenuRequest
                var callbacks = ToolbarCallbacks(
                    signal,
                    MenuAction(toolbar, request, 0),
                    MenuAction(toolbar, request, 1),
                    view,
                )
                // A null transform, or one that returns null, leaves the original callbacks in
                // place.
                toolbar.transform?.invoke(callbacks)?.let { callbacks = it }
                // If the view has no handler this compares against null, so on a thread with a
                // looper the show is posted, and on a thread without one the action mode starts
                // directly.
                if (Looper.myLooper() != view.handler?.looper) {
                    // The show runnable is stored so that the finally block can remove it if it
                    // has not run yet.
                    val show = TaskRunnable(toolbar, callbacks, signal, 9).also { toolbar.showRunnable = it }
                    view.post(show)
                } else {
                    // If no action mode is started, the session is closed and the task returns at
                    // once without waiting for dismissal.
                    toolbar.actionMode = view.startActionMode(FloatingCallback(callbacks), ActionMode.TYPE_FLOATING)
                        ?: run { session.close(); return Unit }
                }
                try {
                    // The wait ends when the signal completes, and cancellation also ends it. In
                    // both cases the finally block still runs.
                    signal.deferred.await()
                } finally {
                    // The session is closed on every exit path: normal completion, cancellation or
                    // failure.
                    session.close()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // A cached hide runnable is reused; one is created and cached only on
                        // first use.
                        val hide = toolbar.hideRunnable
                            ?: EventRunnable(27, toolbar).also { toolbar.hideRunnable = it }
                        view.post(hide)
                    } else {
                        toolbar.actionMode?.finish()
                    }
                    // Removing a pending show keeps a toolbar from appearing after its hide has
                    // already been issued.
                    toolbar.showRunnable?.let { view.removeCallbacks(it) }
                    // Cleared last on the view's looper, after the direct finish; a posted hide
                    // still reads it when it runs.
                    if (Looper.myLooper() == view.handler?.looper) toolbar.actionMode = null
                }
                Unit
            }
            5 -> {
                val session = second as MenuSession
                val current = (first as MenuPresenter).current
                try {
                    // The session stays visible in current only while the wait for closed lasts,
                    // and the finally block resets it to null even on cancellation.
                    current.value = session
                    session.closed.await()
                } finally {
                    current.value = null
                }
                Unit
            }
            // The result of launch is returned as the task's result.
            6 -> (first as BillingManager).launch(ActivityTask(second as Activity, null, 20))
            7 -> {
                val state = first as ObservedState
                // The branch suspends for as long as collection runs and returns Unit only after
                // collectChanges returns.
                collectChanges(
                    StateSnapshot(state, 3),
                    ChangeHandler(second as Function3<*, *, *, *>, state, null, 19),
                )
                Unit
            }
            8 -> {
                val sink = first as HeaderSink
                val store = second as Store
                val loader = EntryLoader(0, null, store)
                // Null or empty headers load directly from the store; otherwise the load runs
                // inside a writer transaction that also receives the sink.
                val headers = sink.headers as List<*>?
                val entry = if (headers.isNullOrEmpty()) {
                    store.load(false, loader)
                } else {
                    store.writer().transaction(HeaderLoad(store, loader, sink, null))
                }
                // The loaded entry is returned only after passing through the store's results
                // mapping.
                store.results.map(entry)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val block = first as suspend (Any?) -> Any?
                block((second as StoreEntry).value)
            }
            else -> {
                val store = first as Store
                // The parent is null when no store scope encloses this coroutine, and in that case
                // checkNested is skipped.
                val parent = coroutineContext[StoreScopeKey]
                parent?.checkNested(store)
                // The new scope links to the parent, and the transaction block's result becomes
                // the task's result.
                withContext(StoreScope(parent, store), TransactionBlock(store, second, null, null))
            }
        }
    }
}
