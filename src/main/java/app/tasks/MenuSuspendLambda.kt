/*
 * Runs one of eleven coroutine bodies inside a single suspend lambda, picked by caseIndex: state
 * collection, store batch and block runs, load and reload tasks, source loading, entry fetching, a
 * floating toolbar, a popup request and an activity block. invoke makes a fresh copy through
 * create and starts it with a successful Unit result. Each body then steps through a hand-written
 * state machine in which label records which suspending call is pending. A body that suspends
 * returns COROUTINE_SUSPENDED and is re-entered through invokeSuspend with that call's outcome, so
 * label must be set before every suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks

import actions.ActivityLambda
import activity.ActivityHost
import android.app.Activity
import android.os.Looper
import blocks.StoreBlockLambda
import copies.EntryCopies
import core.TimestampFactory
import entries.Entry
import entries.EntryData
import entries.EntryFetcher
import entries.EntryRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import logging.Logger
import logs.LogLevel
import messages.MessageLambda
import options.LoadOptions
import params.QueryParams
import popups.PopupContent
import popups.PopupHost
import popups.PopupRequest
import requests.BatchRequest
import results.ResultPair
import session.SessionHandle
import sources.Source
import sources.SourceResult
import store.BatchLambda
import store.Store
import store.StoreElement
import store.StoreElementKey
import store.StoreLambda
import store.StoreResult
import tasks.LoadTask
import tasks.ReloadTask
import toolbar.FloatingToolbar
import toolbar.ToolbarAction
import toolbar.ToolbarActionModeCallback
import toolbar.ToolbarCallbacks
import toolbar.ToolbarSignal

/**
 * Suspend lambda whose body is picked by [caseIndex]; [receiver] and [argument] are the values
 * the chosen body works on.
 */
class MenuSuspendLambda(
    val receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    /**
     * Resume point of the state machine: 0 before the first run, then the number of the suspending
     * call the body is waiting on. Any value a body does not expect makes it throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Case 3 form: the store is the receiver and the block is the argument.
     */
    constructor(store: Store, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        this(store, block, completion, 3)

    /**
     * Case 2 form, with the order reversed: the function is the receiver and the StoreResult is
     * the argument.
     */
    constructor(block: Function2<Any?, Any?, Any?>, storeResult: StoreResult, completion: Continuation<Any?>?) :
        this(block, storeResult, completion, 2)

    /**
     * Builds a new instance that shares receiver and argument but starts at label 0 under the
     * given completion. Any caseIndex outside 0 to 9 becomes 10, which reaches the else body in
     * invokeSuspend just as the original index would.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 0)
            1 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 1)
            2 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 2)
            3 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 3)
            4 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 4)
            5 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 5)
            6 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 6)
            7 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 7)
            8 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 8)
            9 -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 9)
            else -> MenuSuspendLambda(receiver, argument, completion as Continuation<Any?>?, 10)
        }
    }

    /**
     * Each call runs on a fresh instance, so a lambda started twice does not share label state.
     * The Unit result only has to pass the getOrThrow check at label 0 in each body.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as MenuSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (caseIndex) {
            0 -> {
                // Collects what the producer builds from the owner into the collector. label 1 is
                // set first so that a suspended collect resumes into the check below, which only
                // rethrows a failure.
                val owner = receiver as StateOwner
                if (label == 0) {
                    result.getOrThrow()
                    val producer = StateOwnerLambda(owner, 3)
                    val collector = StateCollectorLambda(argument as ux.g_2, owner, null, 2)
                    label = 1
                    if (StateCollection.collect(producer, collector, this) === coroutineSuspended) return coroutineSuspended
                    return Unit
                }
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                return Unit
            }
            1 -> {
                val request = receiver as BatchRequest
                val store = argument as Store
                val storeResult: StoreResult
                if (label == 0) {
                    result.getOrThrow()
                    val block = StoreLambda(0, store, null)
                    // A non-null, non-empty entries list goes through the store's batch runner
                    // (label 2). A null or empty list runs the block directly through
                    // Store.runBlock with false (label 1). Both paths give a StoreResult, so the
                    // two resume branches are the same.
                    val list = request.entries as List<*>?
                    if (list != null && list.isNotEmpty()) {
                        val runner = store.batchRunner()
                        val batch = BatchLambda(store, block, request, null)
                        label = 2
                        val res = runner.run(batch, this)
                        if (res === coroutineSuspended) return coroutineSuspended
                        storeResult = res as StoreResult
                    } else {
                        label = 1
                        val res = Store.runBlock(store, false, block, this)
                        if (res === coroutineSuspended) return coroutineSuspended
                        storeResult = res as StoreResult
                    }
                } else if (label == 1) {
                    storeResult = result.getOrThrow() as StoreResult
                } else if (label == 2) {
                    storeResult = result.getOrThrow() as StoreResult
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every path ends here, with the StoreResult handed to the store's resultMapper.
                return store.resultMapper.map(storeResult)
            }
            2 -> {
                if (label == 0) {
                    result.getOrThrow()
                    // Passes the StoreResult's value to the receiver function with this lambda as
                    // continuation. Whether that call suspends or returns, its outcome is the
                    // lambda's result, and a later resume at label 1 returns the resumed value.
                    val value = (argument as StoreResult).value
                    label = 1
                    return (receiver as Function2<Any?, Any?, Any?>).invoke(value, this).let { res ->
                        if (res === coroutineSuspended) coroutineSuspended else res
                    }
                }
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return result.getOrThrow()
            }
            3 -> {
                val store = receiver as Store
                val value: Any?
                if (label == 0) {
                    result.getOrThrow()
                    // Label 0 does not suspend: it moves to label 1 and falls through with a null
                    // handle into the shared code below.
                    label = 1
                    // The first step yields no session handle.
                    value = null
                } else if (label == 1) {
                    // A resume at label 1 supplies the handle as the resumed value.
                    value = result.getOrThrow()
                } else if (label == 2) {
                    // Label 2 is the resume after the oy.f0_2.L call below, and its outcome is
                    // returned as is.
                    return result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the context already carries a StoreElement, checkStore is called on it with
                // this store, and the new element is nested under it. With no element in the
                // context, the new element has a null parent.
                val handle = value as SessionHandle?
                val parent = context[StoreElementKey] as StoreElement?
                parent?.checkStore(store)
                val element = StoreElement(parent, store)
                val block = StoreBlockLambda(store, argument as Function2<Any?, Any?, Any?>, handle, null)
                label = 2
                // Runs the block with the new element through oy.f0_2.L. label 2 is set first so
                // that a suspended run resumes into the label 2 branch above.
                val res = oy.f0_2.L(element, block, this)
                if (res === coroutineSuspended) return coroutineSuspended
                return res
            }
            4 -> {
                if (label == 0) {
                    result.getOrThrow()
                    // Delegates to LoadTask.execute and returns its outcome; a resume at label 1
                    // returns the resumed value unchanged.
                    val task = receiver as LoadTask
                    label = 1
                    val res = LoadTask.execute(task, this)
                    if (res === coroutineSuspended) return coroutineSuspended
                    return res
                }
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return result.getOrThrow()
            }
            5 -> {
                if (label == 0) {
                    result.getOrThrow()
                    // Same shape as case 4, with ReloadTask.execute in place of LoadTask.execute.
                    val task = receiver as ReloadTask
                    label = 1
                    val res = ReloadTask.execute(task, this)
                    if (res === coroutineSuspended) return coroutineSuspended
                    return res
                }
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return result.getOrThrow()
            }
            6 -> {
                val loaded: SourceResult
                if (label == 0) {
                    result.getOrThrow()
                    val source = receiver as Source
                    // The source's factory must be a TimestampFactory; the cast throws
                    // ClassCastException otherwise.
                    val factory = source.factory as TimestampFactory
                    val options = argument as LoadOptions
                    label = 1
                    val res = Source.load(source, factory, options, this)
                    if (res === coroutineSuspended) return coroutineSuspended
                    loaded = res as SourceResult
                } else {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    loaded = result.getOrThrow() as SourceResult
                }
                // The loaded result is returned paired with its own stamp, read after any resume.
                return ResultPair(loaded, loaded.stamp)
            }
            7 -> {
                val repository = receiver as EntryRepository
                val entry: Entry
                if (label == 0) {
                    result.getOrThrow()
                    val message = MessageLambda(25)
                    // Logs a trace message under the repository's simple class name before
                    // fetching. A null name throws IllegalArgumentException, and then no fetch
                    // happens.
                    val tag = EntryRepository::class.simpleName
                        ?: throw IllegalArgumentException("log<T> cannot be used on an anonymous object")
                    Logger.log(context, LogLevel.Trace, tag, null, message)
                    label = 1
                    // Fetches through the repository's fetcher with the query parameters. label 1
                    // is set first so that a suspended fetch resumes into the else branch.
                    val res = EntryFetcher.fetch(repository.fetcher, argument as QueryParams, this)
                    if (res === coroutineSuspended) return coroutineSuspended
                    entry = res as Entry
                } else {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    entry = result.getOrThrow() as Entry
                }
                val data = entry as EntryData
                // Earliest of the entry's own timestamp (if any) and the repository's offset from now.
                val earliest = listOfNotNull(data.timestamp, TimestampFactory.current().offsetBy(repository.offset)).min()
                // The copy keeps the entry's own timestamp when it has one and uses earliest only
                // when that timestamp is null. Example: with timestamp 500 and offset value 300,
                // earliest is 300 and the copy keeps 500; with a null timestamp, both are 300.
                val copy = EntryCopies.copy(entry, data.timestamp ?: earliest, null, 55)
                return ResultPair(copy, earliest)
            }
            8 -> {
                val toolbar = receiver as FloatingToolbar
                val guard = toolbar.guard
                val view = toolbar.view
                var failure: Throwable? = null
                if (label == 0) {
                    result.getOrThrow()
                    val signal = ToolbarSignal()
                    val content = argument as PopupContent
                    // The two ToolbarAction instances differ only in their last argument, 0 and 1,
                    // and share the same toolbar and content.
                    var callbacks = ToolbarCallbacks(
                        signal,
                        ToolbarAction(toolbar, content, 0),
                        ToolbarAction(toolbar, content, 1),
                        view,
                    )
                    // An optional transform may replace the callbacks; a null from it keeps the
                    // ones built above.
                    val transform = toolbar.callbacksTransform
                    if (transform != null) {
                        val transformed = transform.invoke(callbacks) as ToolbarCallbacks?
                        if (transformed != null) {
                            callbacks = transformed
                        }
                    }
                    // Showing happens on the view's looper. Off that looper, the show runnable is
                    // posted to the view; on it, the action mode starts directly. A view without a
                    // handler gives a null looper, so any thread that has a looper takes the post
                    // path.
                    val myLooper = Looper.myLooper()
                    val viewLooper = view.handler?.looper
                    if (myLooper != viewLooper) {
                        var show = toolbar.showRunnable
                        // The runnable is built for this call's callbacks and signal and kept on
                        // the toolbar, so cleanup can remove it with removeCallbacks.
                        show = androidx.fragment.app.d_2(toolbar, callbacks, signal, 13)
                        toolbar.showRunnable = show
                        view.post(show)
                    } else {
                        // Type 1 is ActionMode.TYPE_FLOATING. A null mode releases the guard and
                        // ends the body at once with Unit.
                        val mode = view.startActionMode(ToolbarActionModeCallback(callbacks), 1) ?: run { guard.release(); return Unit }
                        toolbar.actionMode = mode
                    }
                    // A failure from the wait, whether thrown here or delivered on resume below,
                    // is kept in failure instead of thrown. That lets the cleanup run before the
                    // failure is rethrown.
                    try {
                        label = 1
                        if (signal.done.await(this) === coroutineSuspended) return coroutineSuspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Runs after the toolbar finished, whether it completed or failed.
                guard.release()
                // Hiding follows the same looper rule as showing: off the view's looper the cached
                // hide runnable is posted, otherwise the action mode is finished directly.
                val myLooper2 = Looper.myLooper()
                val viewLooper2 = view.handler?.looper
                if (myLooper2 != viewLooper2) {
                    var hide = toolbar.hideRunnable
                    if (hide == null) {
                        hide = io.sentry.android.core.u_2(13, toolbar)
                        toolbar.hideRunnable = hide
                    }
                    view.post(hide)
                } else {
                    toolbar.actionMode?.finish()
                }
                // Any show runnable still queued is removed so it cannot start a mode after
                // cleanup. On the view's looper, actionMode is cleared here before the stored
                // failure is rethrown; a posted hide still reads it when it runs.
                toolbar.showRunnable?.let { view.removeCallbacks(it) }
                if (myLooper2 == viewLooper2) toolbar.actionMode = null
                if (failure != null) throw failure
                return Unit
            }
            9 -> {
                val host = receiver as PopupHost
                val request = argument as PopupRequest
                // Publishes the request as the host's current value and waits for its completion.
                // The value is always reset to null afterwards, even when setting or waiting
                // fails, and a failure is rethrown only after that reset.
                val mutableStateOf = host.current
                var failure: Throwable? = null
                if (label == 0) {
                    result.getOrThrow()
                    try {
                        mutableStateOf.setValue(request)
                        label = 1
                        if (request.completion.await(this) === coroutineSuspended) return coroutineSuspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                mutableStateOf.setValue(null)
                if (failure != null) throw failure
                return Unit
            }
            else -> {
                if (label == 0) {
                    result.getOrThrow()
                    // Runs an ActivityLambda built on the activity argument through
                    // ActivityHost.runWith and returns its outcome.
                    val host = receiver as ActivityHost
                    val block = ActivityLambda(argument as Activity, null, 23)
                    label = 1
                    val res = ActivityHost.runWith(host, block, this)
                    if (res === coroutineSuspended) return coroutineSuspended
                    return res
                }
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return result.getOrThrow()
            }
        }
    }
}
