/*
 * Runs the bodies of many unrelated suspend blocks from one class. Each instance holds a kind that
 * picks a branch of invokeSuspend, two captured arguments, and a state counter that records where
 * a suspended branch resumes. Calling invoke first builds a fresh instance through create, so
 * every call starts at state 0, and then runs invokeSuspend. Before a branch calls a suspending
 * function it sets state, and it returns COROUTINE_SUSPENDED if that call suspends. On resume the
 * same branch runs again with the callee's result in the parameter and picks up from the recorded
 * state. The branches cover list collection, input locking, sheet dismissal, HTTP execution, auth
 * and editor updates, record storage, preference storage, a message loop and image fetching.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collect

import app.runtime.MessageActor
import ai.leonardo.MainActivity

import analytics.AnalyticsEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import auth.ActivityAction
import auth.AuthUiState
import auth.AuthViewModel
import auth.DeclinedEffect
import auth.EffectLambda
import auth.FailoverEffect
import auth.UpdateLambda

import changes.EditorChange

import channels.Inbox

import client.ApiClient

import combining.CombinedStream

import concurrency.Coroutines
import concurrency.Task
import concurrency.TaskKey

import content.ChannelBodyContent

import counters.CounterHolder

import database.RecordInsertTask
import database.RecordLookupTask
import database.RecordPatchTask
import database.RecordQueryTask
import database.RecordSetTask

import editing.InputLock
import editing.SyncManager

import editor.EditorAction
import editor.EditorScreen
import editor.EditorViewModel

import errors.ClientClosedException

import export.ExportViewModel

import failover.CombineLambda
import failover.FailoverRepository
import failover.PreferenceUpdater

import fetch.FetchResult

import home.ResumedActivityTask
import home.StateTransform

import imaging.ImageData

import images.DataOrigin
import images.ImageSource

import io.ktor.utils.io.s0_2

import items.ItemLoader

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

import locking.LockReason

import migration.Migrations

import network.HttpImageFetcher
import network.HttpResponseData

import outcome.Outcome
import outcome.SuccessOutcome

import preferences.PreferenceStorageImpl
import preferences.PreferenceWriterImpl

import prefs.PreferenceEntry

import progress.ProgressCollectedLambda
import progress.ProgressTask

import records.ContextLookup
import records.Record
import records.RecordPatch

import repository.RecordQueries
import repository.RecordRepository

import app.util2.ResultUtils as ResultChecks

import scoping.Scopes

import screens.Screen
import screens.ScreenStack
import screens.StackEntry

import selection.FailoverSelection

import settings.SettingsSource

import sheet.SheetController

import signals.MappingLambda
import signals.SignalHub

import storage.MigrationScope
import storage.PreferenceStore
import storage.StoreMessage
import storage.VersionReader

import store.LockElement
import store.StateChange

import streams.ChannelStream
import streams.DerivedStream
import streams.Stream
import streams.StreamTransform
import streams.Streams

import tracer.Tracer

import tracing.Traces

import uistate.ListState
import uistate.MutableValueState

import views.FocusView

import work.WorkScope

/**
 * Suspend block shared by several call sites: [kind] selects the body and [state] is the
 * point at which a suspended body resumes.
 */
class SwitchedCoroutine : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point inside the current branch: 0 means not yet started, and each suspending call
     * stores the value to resume at. Any value a branch does not handle throws
     * IllegalStateException.
     */
    var state = 0
    /**
     * Fixed at construction and copied by create, so every instance made from this one runs the
     * same branch.
     */
    val kind: Int
    /**
     * Mutable because several branches use it either to carry a value across a suspension (kinds
     * 22, 24, 26) or to drop a reference before suspending (kinds 18, 20, 23, 25), so the
     * suspended object no longer holds it.
     */
    var first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null; create uses this constructor for kinds that fill first from the block
     * argument or need nothing in it.
     */
    constructor(second: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.first = null
        this.second = second
    }

    /**
     * The casts only relabel the continuation type; the instance returned is always a
     * SwitchedCoroutine, which invoke depends on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Some kinds receive the block's argument in [first], others start without one.
        return when (kind) {
            // For these kinds the argument passed to invoke becomes first, so kind 20, for
            // example, reads the StoreMessage it was invoked with from first.
            18, 20, 22, 23, 25 -> SwitchedCoroutine(second, continuation, kind).also { it.first = value }
            // These kinds ignore the invoke argument. Kind 21 later uses first only to keep the
            // consumer across a receive, and kinds 24 and 26 use it only to carry a value across a
            // suspension.
            21, 24, 26 -> SwitchedCoroutine(second, continuation, kind)
            else -> SwitchedCoroutine(first, second, continuation, kind)
        } as Continuation<Unit>
    }

    /**
     * p2 must be the caller's continuation. Because a new instance is created, reusing one
     * SwitchedCoroutine as a block for many calls never shares state between them, and kind 21
     * relies on this when it invokes its consumer once per message.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1, p2 as Continuation<*>) as SwitchedCoroutine).invokeSuspend(Unit)
    }

    /**
     * p0 is Unit on first entry and the resumed value or failure afterwards.
     * ResultChecks.throwOnFailure runs at the start of each state so that a failed callee turns
     * into an exception inside the branch.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        when (kind) {
            // Collects every item of the source into a new list through ListCollector, which also
            // receives the ListState. The branch completes with Unit once collection finishes.
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val list = ArrayList<Any?>()
                        // items() is called only in state 0, so a resumed call does not build a
                        // second source.
                        val source = (this.first as ItemSource).items()
                        val collector = ListCollector(0, list, this.second as ListState)
                        state = 1
                        if (source.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Holds the input lock while the view has focus, and releases it if focus has been
            // lost by the time acquisition returns.
            1 -> {
                val this_coroutine = this.first as FocusView
                val controller = this.second as InputLock
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        // When the view is not focused no lock is requested, and the code falls
                        // through to the release check.
                        if (this_coroutine.isFocused()) {
                            state = 1
                            if (controller.acquire(LockReason.PreventUserInput, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs both after an immediate acquire and after a resumed one. For example, if
                // focus moved away while acquire was suspended, isHeld is true and isFocused
                // false, so the lock is released at once.
                if (controller.isHeld() && !this_coroutine.isFocused()) controller.release()
                return Unit
            }
            // Slides the sheet back to rest and then hides it.
            2 -> {
                val wrapper = this.first as SheetController
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val background = wrapper.offset
                        state = 1
                        // Animating by the negative of the current value ends at zero. With an
                        // offset of 120 the call is animateBy(-120.0f), and the offset ends at 0.
                        if (background.animateBy(0.0f - background.value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // After the animation the visibility state is set to false and the Runnable
                    // from second runs, always in that order and only once the animation is done.
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (wrapper.visibility.state as MutableValueState).setValue(false)
                (this.second as Runnable).run()
                return Unit
            }
            // Sends the request only while the client's task is still active.
            3 -> {
                val client = this.first as ApiClient
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        // The Task stored under TaskKey in the client's context marks the client's
                        // lifetime. A missing task and an inactive task are both treated as
                        // closed.
                        val job =
                            client.context.get(TaskKey) as Task?
                        if (job == null || !job.isActive()) throw ClientClosedException("Client already closed")
                        state = 1
                        // The result of execute is returned directly. If it suspends, the branch
                        // resumes in state 1 and returns the response it was given.
                        return client.execute((this.second as RequestBuilder), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs ResumedActivityTask for the MainActivity every time the owner's lifecycle
            // reaches RESUMED. repeatOnLifecycle returns only when the lifecycle is destroyed or
            // the caller is cancelled.
            4 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val activity = this.first as LifecycleOwner
                        val task = ResumedActivityTask((this.second as MainActivity), null, 4)
                        state = 1
                        if (activity.getLifecycle().repeatOnLifecycle(Lifecycle.State.RESUMED, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts the sign-in launcher with the activity taken from the ActivityAction, and
            // finishes once launch returns.
            5 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val model = (this.first as AuthViewModel).signIn
                        val deeplink =
                            (this.second as ActivityAction).activity
                        state = 1
                        if (model.launch(deeplink, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Handles a decline: it updates the UI state, tracks the TOSDecline event, updates the
            // UI state again, and then sends DeclinedEffect.
            6 -> {
                val paramsChange = this.second as AuthUiState
                val model = this.first as AuthViewModel
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        // This update and the one after tracking copy the same base state. They
                        // differ only in the third argument, true before tracking and false after,
                        // so that flag is set only while the analytics call runs.
                        model.uiState.update(
                            AuthUiState.copyState(
                                paramsChange,
                                null, false, true, null, null, null, null, false, 499)
                        )
                        state = 1
                        if (model.analytics.track(AnalyticsEvent.TOSDecline, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                model.uiState.update(
                    AuthUiState.copyState(
                        paramsChange,
                        null, false, false, null, null, null, null, false, 499)
                )
                model.sendEffect(DeclinedEffect)
                return Unit
            }
            // Stores the chosen failover id by running kind 28 in a scope, and sends
            // FailoverEffect only when that branch reports a change.
            7 -> {
                val model = this.first as AuthViewModel
                var result = p0
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val progress = model.failoverRepository
                        val message = (this.second as FailoverSelection).id
                        state = 1
                        // Kind 28 returns true only when it wrote a new, non-blank id. When this
                        // call does not suspend, its Boolean is kept in result and the branch
                        // falls through to the check.
                        result = Scopes.inScope(SwitchedCoroutine(progress, message, null, 28), this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume, result still holds p0, so the same Boolean check covers the suspended
                // and the non-suspended path.
                if (result as Boolean) model.sendEffect(FailoverEffect)
                return Unit
            }
            // Kinds 8 to 13 run a record task against the DAO. Except for kind 11, each returns
            // the task's value unchanged: directly when it completes at once, or through state 1
            // when it suspends.
            8 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val bookmark = (this.first as RecordRepository).dao
                        val record = this.second as Record
                        state = 1
                        return Scopes.inScope(RecordInsertTask(bookmark, record, null), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val bookmark = (this.first as RecordQueries).dao
                        val bookmark2 = this.second as RecordPatch
                        state = 1
                        // RecordPatchTask takes the patch before the DAO, which is the reverse of
                        // the order used by the other record tasks.
                        return Scopes.inScope(RecordPatchTask(bookmark2, bookmark, null), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val bookmark = (this.first as RecordQueries).dao
                        val type = this.second as Set<*>
                        state = 1
                        return Scopes.inScope(RecordSetTask(type, bookmark, null), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Queries records for the given set and returns a new list with each record copied.
            11 -> {
                var result = p0
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val bookmark = (this.first as RecordRepository).dao
                        val hys = this.second as Set<*>
                        state = 1
                        result = Scopes.inScope(RecordQueryTask(hys, bookmark, null), this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each element must be a Record. copyRecord receives the record's own flag()
                // value, and the list keeps the query's order and size, so an empty result gives
                // an empty list.
                return (result as List<*>).map { item ->
                    val data = item as Record
                    Record.copyRecord(data, null, data.flag(), 1791)
                }
            }
            12 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val bookmark = (this.first as RecordQueries).dao
                        val bookmark1 = this.second as String
                        state = 1
                        return Scopes.inScope(RecordLookupTask(bookmark, bookmark1, null), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val bookmark = (this.first as RecordRepository).dao
                        val deImps = this.second as List<*>
                        state = 1
                        // saveAll is called on the DAO directly, with no scope, and its result is
                        // returned unchanged.
                        return bookmark.saveAll(deImps, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Syncs only when the editor screen has no selection and the sync manager reports that
            // a sync is needed. In every other case it returns Unit without suspending.
            14 -> {
                val manager = this.second as SyncManager
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        if (((this.first as EditorScreen)).selection == null) {
                            if (manager.needsSync()) {
                                state = 1
                                if (manager.sync(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Loads the item at the screen's current position through the static
            // ItemLoader.loadAt.
            15 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val controller = this.first as ItemLoader
                        val item = ((this.second as EditorScreen)).position
                        state = 1
                        if (ItemLoader.loadAt(controller, item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Hands the EditorChange to the view model's applyChange and completes when it
            // returns.
            16 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        state = 1
                        if (EditorViewModel.applyChange((this.first as EditorViewModel), (this.second as EditorChange), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Applies the editor action to the store's current screen. When the current coroutine
            // already holds the store's lock, the update runs inline. Otherwise it runs the same
            // update inside the lock through UpdateLambda.
            17 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val this_coroutine = this.first as EditorViewModel
                        val events = this_coroutine.store
                        val property = this.second as EditorAction
                        val consumeEvent = StateTransform(
                            15, property, this_coroutine)
                        val produceEffect = EffectLambda(
                            3, null, 19)
                        val veil = events.lock
                        // Finding the lock element in this coroutine's context means the lock is
                        // already held here. Taking it again through runWithContext is skipped.
                        if (ContextLookup.find(veil, context) != null) {
                            val f = events.current()
                            // Only an EditorScreen, or a ScreenStack whose top is an EditorScreen,
                            // gets transformed. The Boolean records which of the two was found.
                            val pair = when (f) {
                                is EditorScreen -> Pair(f as Screen, false)
                                is ScreenStack -> {
                                    f.top().let {
                                        if (it is EditorScreen) Pair(it as Screen, true) else null
                                    }
                                }
                                else -> null
                            }
                            // For any other screen the change is null, so the store is left
                            // untouched and no effect is produced.
                            val resolved = if (pair == null) {
                                Pair(f, null)
                            } else {
                                val orig = pair.first
                                val booleanValue = pair.second
                                val res = consumeEvent.invoke(orig) as Screen
                                val newFirst = if (!booleanValue || f !is ScreenStack || res !is StackEntry) res else f.replaceTop(res)
                                // The StateChange keeps the screen from before and after the
                                // transform so the effect lambda can compare them.
                                Pair(newFirst, StateChange(orig, res))
                            }
                            val resolvedFirst = resolved.first
                            val resolvedSecond = resolved.second
                            // The store is set before the effect runs, so the effect sees the new
                            // screen as current.
                            if (resolvedSecond != null) {
                                events.set(resolvedFirst)
                                state = 1
                                if (produceEffect.invoke(resolvedSecond.before, resolvedSecond.after, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        } else {
                            // The slow path wraps the lock in a LockElement and runs UpdateLambda
                            // with it in the context. UpdateLambda gets the lock, store, transform
                            // and effect, so the locked update uses the same steps as the inline
                            // one.
                            val _speedLimit = LockElement(veil)
                            val block =
                                UpdateLambda(veil,
                                    null, events, consumeEvent, produceEffect, 21)
                            state = 2
                            if (Coroutines.runWithContext(
                                    _speedLimit,
                                    block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs every migration in the list against the MigrationScope that was passed to
            // invoke.
            18 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val safeJson = this.first as MigrationScope
                        this.first = null
                        state = 1
                        if (Migrations.runAll(this.second as List<*>, safeJson, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reads the coordinator version through VersionReader inside a trace named
            // "DataStore.getCoordinatorVersion", and returns the reader's result.
            19 -> {
                val dataStore = this.first as PreferenceStore
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val block = this.second as Tracer
                        val wrapper =
                            VersionReader(
                                0, dataStore, null)
                        state = 1
                        return Traces.traced("DataStore.getCoordinatorVersion", block, wrapper, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(p0)
                        return p0
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passes the StoreMessage given to invoke to PreferenceStore.handleMessage for the
            // store held in second.
            20 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val job = this.first as StoreMessage
                        val safeJson = this.second as PreferenceStore
                        this.first = null
                        state = 1
                        if (PreferenceStore.handleMessage(safeJson, job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Message loop for the actor. It receives a message from the inbox, runs the consumer
            // on it, and decrements the remaining counter, repeating until the counter reaches
            // zero.
            21 -> {
                val worker = this.second as MessageActor
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        // The counter must be positive on entry, otherwise the check fails with
                        // IllegalStateException before anything is received.
                        if (((worker.remaining as CounterHolder).value as AtomicInteger).get() <= 0) throw IllegalStateException("Check failed.")
                    }
                    // Resumed after a suspended receive: p0 holds the message, and first holds the
                    // consumer that was stored before receiving.
                    1 -> {
                        val action = this.first as SwitchedCoroutine
                        ResultChecks.throwOnFailure(p0)
                        // first is cleared before the consumer runs, so the suspended object does
                        // not keep the consumer while it is being invoked.
                        this.first = null
                        this.state = 2
                        if (action.invoke(p0, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // A zero after the decrement means no messages are left, and the loop
                        // exits without receiving again.
                        if (((worker.remaining as CounterHolder).value as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    // Resumed after a suspended consumer call. It does the same decrement-and-exit
                    // check as the non-suspended path.
                    2 -> {
                        ResultChecks.throwOnFailure(p0)
                        if (((worker.remaining as CounterHolder).value as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each pass first checks that the worker's scope is still active, so a cancelled
                // scope ends the loop with an exception before the next receive. With the counter
                // at 2, two messages are handled; the second decrement gives 0 and the body
                // returns Unit.
                do {
                    Coroutines.ensureActive((worker.scope as WorkScope).getCoroutineContext())
                    val finalAction = worker.consumer as SwitchedCoroutine
                    val nextJob = worker.queue as Inbox
                    // The consumer is saved in first before the receive, so that a resumed call
                    // can find it in state 1.
                    this.first = finalAction
                    this.state = 1
                    val nextRes = nextJob.receive(this)
                    if (nextRes === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    this.first = null
                    this.state = 2
                    if (finalAction.invoke(nextRes, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } while (((worker.remaining as CounterHolder).value as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            // Reads the body of an HTTP response into an ImageSource and returns it with a MIME
            // type and the NETWORK origin.
            22 -> {
                val responseParams = this.second as HttpImageFetcher
                val pair: HttpResponseData
                var result = p0
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        pair = this.first as HttpResponseData
                        // A response without a body fails here, before anything is read.
                        val body = pair.body ?: throw IllegalStateException("body == null")
                        // The response is kept in first across the read, because its headers are
                        // still needed after resuming.
                        this.first = pair
                        state = 1
                        result = HttpImageFetcher.readBody(responseParams, body, this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        pair = this.first as HttpResponseData
                        ResultChecks.throwOnFailure(p0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val info = result as ImageSource
                // The MIME type comes from the request URL together with the response's
                // content-type header.
                val meta = HttpImageFetcher.mimeTypeOf(responseParams.requestUrl, pair.headers.contentType())
                return FetchResult(info, meta, DataOrigin.NETWORK)
            }
            // Writes the channel body content into the packet taken from the first argument,
            // dropping the first argument before the write suspends.
            23 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val prompt = this.first as s0_2
                        val route =
                            this.second as ChannelBodyContent
                        val byteReadPacket = prompt.a
                        this.first = null
                        state = 1
                        if (route.writeTo(byteReadPacket, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs a progress task's block with a stream of its updates. The task must collect
            // that stream before the block returns.
            24 -> {
                val route = this.second as ProgressTask
                val publishTopic: Ref.BooleanRef
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        // A task that should not run finishes at once, and the collection check is
                        // skipped.
                        if (!route.shouldRun()) return Unit
                        publishTopic = Ref.BooleanRef()
                        val publishEvent = route.block
                        val currentProgress = route.updates
                        // updates must be present here, otherwise this throws NullPointerException
                        // before the block is called.
                        currentProgress!!
                        val wrapped = ChannelStream(currentProgress, true)
                        // The flag object is passed to ProgressCollectedLambda, which is used to
                        // transform the wrapped channel stream that the block receives.
                        val scope = ProgressCollectedLambda(publishTopic, null, 0)
                        val intercepted = StreamTransform(wrapped, scope, 0)
                        // The flag is stored in first so that it can be checked again after the
                        // block resumes.
                        this.first = publishTopic
                        state = 1
                        if (publishEvent.invoke(intercepted, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        publishTopic = this.first as Ref.BooleanRef
                        ResultChecks.throwOnFailure(p0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The flag is still false unless it was set while the block ran. In that case the
                // task fails with this message, even when the block itself succeeded.
                if (!publishTopic.element) throw IllegalStateException("You must collect the progress flow")
                return Unit
            }
            // For a SuccessOutcome only, emits null on the hub's started signal and then on its
            // finished signal. Any other outcome returns Unit without emitting.
            25 -> {
                val initAction = this.second as SignalHub
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val navCommand = this.first as Outcome
                        if (!(navCommand is SuccessOutcome)) return Unit
                        val interceptorData = initAction.started
                        this.first = null
                        state = 1
                        if (interceptorData.emit(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    2 -> {
                        ResultChecks.throwOnFailure(p0)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The finished emit runs only after the started emit, both when started completed
                // at once and when resuming from state 1.
                val analyticsClient = initAction.finished
                this.first = null
                state = 2
                if (analyticsClient.emit(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Builds a combined stream from the settings changes (mapped by MappingLambda(5)) and
            // the failover repository's observed stream (mapped by MappingLambda(6)), joined with
            // CombineLambda.
            26 -> {
                val queuedRes = this.second as io.sentry.internal.debugmeta.c_2
                val queuedResult: DerivedStream
                var result = p0
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        queuedResult = Streams.transform((queuedRes.b as SettingsSource).changes(), MappingLambda(5))
                        val job2 = queuedRes.c as FailoverRepository
                        // The mapped settings stream is kept in first, because observe may suspend
                        // and the stream is needed again when combining.
                        this.first = queuedResult
                        state = 1
                        result = job2.observe(this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        queuedResult = this.first as DerivedStream
                        ResultChecks.throwOnFailure(p0)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val job3 =
                    Streams.transform(result as Stream, MappingLambda(6))
                val intercepted2 =
                    CombineLambda(3, null, 0)
                // Streams.wrap receives the combined stream, which pairs the settings stream with
                // the failover stream.
                return Streams.wrap(CombinedStream(queuedResult, job3, intercepted2))
            }
            // Writes the preference entry through the updater's writer, which must be a
            // PreferenceWriterImpl.
            27 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val purchaseEvent = (this.first as PreferenceUpdater).writer
                        val job4 = this.second as PreferenceEntry
                        state = 1
                        if ((purchaseEvent as PreferenceWriterImpl).write(job4, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Stores a new failover id if it is non-blank and differs from the saved one, and
            // returns true only when it writes.
            28 -> {
                val dataStore2 = (this.first as FailoverRepository).preferences
                val prefVal = this.second as String
                // Declared for every entry into the branch, so on resume in state 2 it is true
                // again. That matches reality, because state 2 is reached only after a write was
                // started.
                var changed = true
                var result = p0
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val prefKey = (dataStore2 as PreferenceStorageImpl).backend.observe("key_failover_id")
                        state = 1
                        // Only the first value of the key_failover_id preference stream is read,
                        // and it may be null when nothing has been saved.
                        result = Streams.first(prefKey, this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    2 -> {
                        ResultChecks.throwOnFailure(p0)
                        return changed
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val dataStore4 = result as String?
                if (!prefVal.isBlank() && prefVal != dataStore4) {
                    state = 2
                    if ((dataStore2 as PreferenceStorageImpl).backend.put("key_failover_id", prefVal, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    changed = false
                }
                return changed
            }
            else -> {
                // Covers every kind not handled above: it turns the image data into bytes and
                // writes them to the export view model's output.
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(p0)
                        val chart = (this.first as ExportViewModel).output
                        // toBytes runs only in state 0, so the bytes are produced once even when
                        // the write suspends.
                        val availAssets = (this.second as ImageData).toBytes()
                        state = 1
                        if (chart.write(availAssets, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwOnFailure(p0)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

}
