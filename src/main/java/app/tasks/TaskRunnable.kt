/*
 * Runs one of many unrelated small jobs, chosen by the integer kind, with target cast to the type
 * that job expects. Most branches act once, for example by clearing state, showing the keyboard,
 * releasing sessions or moving a Sentry session file. The fling branch reposts itself every
 * animation frame, the upload branch reposts itself through a handler, and the queue branch keeps
 * pulling tasks until none remain. The stream branch polls in a loop, and on a closing failure it
 * starts a thread running kind 15 around this instance to close the source.
 */
package app.tasks

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import app.actions.ClickAction
import app.deferred.LongSource
import app.deferred.TaskQueue
import app.diagnostics.Diagnostics
import app.dispatch.StreamTask
import app.events.SignOutEvent
import app.extract.Releasable
import app.fling.FlingController
import kotlin.Lazy
import app.logging.Logger2
import app.sheet.SheetController
import app.shared.SharedState
import app.shared.Statuses
import app.signin.SignInController
import app.signin.SignInFlow
import app.stream.LoopAction
import app.stream.StreamSource
import app.stream.model.Failure
import app.stream.model.HttpFailure
import app.stream.model.Interrupted
import app.stream.model.StreamException
import app.stream.model.StreamResult
import app.sync.ContextHolder
import app.timing.TaskLog
import app.ui.list.ListHolder
import com.google.android.gms.internal.play_billing_eap.f3_2
import com.launchdarkly.sdk.android.o0_2
import core.crash.CrashReporter
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import java.io.File
import java.util.logging.Level
import org.slf4j.helpers.k_2
import recorder.RecordingState
import upload.OwnerView

// Runs one of several small tasks, selected by [kind], against [target].
class TaskRunnable(
    val kind: Int,
    val target: Any
) : Runnable {

    /**
     * Every branch depends on kind and target being paired correctly at construction, because the
     * unchecked casts throw a ClassCastException on a mismatch. Any kind outside 0 to 16 falls
     * into the task-queue branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as Failover
                // The pending click is cleared before the drawable state is refreshed, so the
                // refresh runs with no click pending.
                target.pendingClick = null
                target.drawableStateChanged()
            }

            1 -> {
                target as SearchView.SearchAutoComplete
                // The keyboard is shown only while f is set, and f is cleared afterwards, so
                // running this again does nothing until f is set again.
                if (target.f) {
                    val imm = target.context.getSystemService("input_method") as InputMethodManager
                    imm.showSoftInput(target, 0)
                    target.f = false
                }
            }

            2 -> {
                target as Toolbar
                // The safe calls make this a no-op when either a or s is null.
                target.a?.s?.dispatch()
            }

            3 -> {
                target as Runnable
                // Exceptions from the wrapped runnable are logged and swallowed, so they do not
                // escape the executor thread. Errors that are not Exceptions still propagate.
                try {
                    target.run()
                } catch (e: Exception) {
                    Diagnostics.logError("Executor", "Background execution failure.", e)
                }
            }

            4 -> {
                target as SentryAndroidOptions
                val cacheDirPath = target.cacheDirPath
                // With no cache directory there is no session.json to move, so the branch only
                // logs and skips.
                if (cacheDirPath == null) {
                    target.logger.log(SentryLevel.INFO, "Cache dir is not set, not moving the previous session.")
                } else {
                    val envelopeCache = target.getEnvelopeDiskCache()
                    // The move happens only for a c_2 cache. The countDown on e comes after the
                    // file call, so anything waiting on e is released only once the call has
                    // finished.
                    if (envelopeCache is io.sentry.cache.c_2) {
                        envelopeCache.c(
                            File(cacheDirPath, "session.json"),
                            File(cacheDirPath, "previous_session.json")
                        )
                        envelopeCache.e.countDown()
                    }
                }
            }

            5 -> {
                target as io.sentry.logger.c_2
                val queue = target.c
                // The do-while calls c() at least once and repeats while 100 or more items remain
                // queued. A queue of 250 keeps looping until c() has brought it below 100.
                do {
                    target.c()
                } while (queue.size >= 100)
                // The e flag is reset after draining, and d(false) runs only if items are still
                // left.
                target.e.set(false)
                if (!queue.isEmpty()) {
                    target.d(false)
                }
            }

            6 -> {
                target as SheetController
                // Each entry is detached, and any DRM session is released with the entry's key.
                // Nulling the session and cache afterwards stops a second run from releasing them
                // again.
                for (entry in target.entries) {
                    entry.detach(true)
                    val session = entry.drmSession
                    if (session != null) {
                        session.release(entry.key)
                        entry.drmSession = null
                        entry.cache = null
                    }
                }
                val state = target.binding
                // The binding's session is released and cleared only when present, but the token
                // is cleared either way.
                val releasable = state.session as Releasable?
                if (releasable != null) {
                    releasable.release()
                    state.session = null
                }
                state.token = null
            }

            7 -> {
                target as FlingController
                val view = target.view
                val ff = target.scroller
                // When inactive, the branch neither scrolls nor reposts, so setting active to
                // false ends the frame loop.
                if (target.active) {
                    // On the first frame the scroller's clock starts at the current time. A
                    // deadline of -1 keeps the deadline test below from firing, because that test
                    // needs a deadline above 0.
                    if (target.firstFrame) {
                        target.firstFrame = false
                        val start = AnimationUtils.currentAnimationTimeMillis()
                        ff.startTime = start
                        ff.deadline = -1L
                        ff.lastTime = start
                        ff.stopValue = 0.5f
                    }
                    // Scrolling stops once a positive deadline plus duration has passed, or when
                    // the list cannot scroll. With a deadline of 1000 and a duration of 500, the
                    // first frame after 1500 ends it.
                    if ((ff.deadline > 0 && AnimationUtils.currentAnimationTimeMillis() > ff.deadline + ff.duration) ||
                        !target.canScroll()
                    ) {
                        target.active = false
                    } else {
                        // A single cancel event goes to the view, so the view abandons its own
                        // touch handling before the programmatic scrolling starts.
                        if (target.needsTouchCancel) {
                            target.needsTouchCancel = false
                            val now = SystemClock.uptimeMillis()
                            val cancel = MotionEvent.obtain(now, now, 3, 0f, 0f, 0)
                            view.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        // A lastTime of 0 means the start block above never initialized the
                        // scroller.
                        if (ff.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val phase = ff.computeDelta(currentTime)
                        // Elapsed is measured from the previous frame, and lastTime then moves
                        // forward so the next frame measures only its own interval.
                        val elapsed = currentTime - ff.lastTime
                        ff.lastTime = currentTime
                        // Phase-derivative polynomial: velocity * 4 * (phase - phase^2).
                        val step = (elapsed * (phase * 4f + -4f * phase * phase) * ff.scale).toInt()
                        // The factor 4(p - p²) is 0 at phase 0 and 1 and peaks at 1 when phase is
                        // 0.5. With elapsed 16, phase 0.5 and scale 2, the step is 16 × 1 × 2 =
                        // 32. toInt truncates toward zero.
                        target.listView.scrollListBy(step)
                        // Reposting on the next animation frame continues the loop until active
                        // becomes false.
                        view.postOnAnimation(this)
                    }
                }
            }

            8 -> {
                target as OwnerView
                // Pending posts of this runnable are removed first, so an earlier post does not
                // replay the event again.
                target.removeCallbacks(this)
                val last = target.lastEvent
                if (last != null) {
                    val action = last.actionMasked
                    // The last event is replayed unless its action is 10 or 1. Actions 7 and 9 are
                    // sent as 7, and every other action is sent as 2.
                    if (action != 10 && action != 1) {
                        val mapped = if (action == 7 || action == 9) 7 else 2
                        target.sendMotion(last, mapped, target.lastAnchor, false)
                    }
                }
            }

            9 -> {
                target as SharedState
                val tracker = target.tracker
                // The tracker is reset to 0, records the timeout code with the default status, and
                // the default status is then published to listeners.
                tracker.reset(0)
                tracker.record(f3_2.EXECUTE_ASYNC_TIMEOUT, Statuses.DEFAULT)
                target.publish(Statuses.DEFAULT)
            }

            10 -> {
                try {
                    runUpload()
                } catch (t: ThreadDeath) {
                    throw t
                } catch (t: Throwable) {
                    CrashReporter.reportError(t)
                }
            }

            11 -> {
                target as ListHolder
                target.refresh(0)
            }

            12 -> {
                target as SignInController
                target.reset()
            }

            13 -> {
                target as ClickAction
                // The controller must be a SignInController. The message is prefixed with the
                // logger's class name.
                val controller = target.controller as SignInController
                val logger = controller.logger
                logger.write(logger.javaClass.name + " disconnecting because it was signed out.")
            }

            14 -> {
                target as SignInFlow
                target.events.post(SignOutEvent(4, null, null))
            }

            15 -> {
                // The target here is another TaskRunnable, created by kind 16, whose own target is
                // the stream source. This lets the close run on a separate thread.
                val outer = target as TaskRunnable
                (outer.target as StreamSource).close()
            }

            16 -> {
                target as StreamSource
                target.log.info("BackgroundEventSource started")
                // Polling never stops on its own; the only exit is the return after a failure.
                // Each successful result is handed to the executor as a kind-14 StreamTask.
                while (true) {
                    val active = target as StreamSource
                    val result: StreamResult = try {
                        // A StreamException becomes a Failure, so thrown and returned failures go
                        // down the same path.
                        active.client.poll()
                    } catch (e: StreamException) {
                        Failure(e)
                    }
                    if (result is Failure) {
                        val error = result.error
                        // An Interrupted error skips reporting and the backoff handling, and goes
                        // straight to closing.
                        if (error !is Interrupted) {
                            if (!active.stopped.get()) {
                                active.executor.execute(StreamTask(active, false, result, 14))
                            }
                            // With no connection there is nothing more to adjust, so polling
                            // resumes.
                            val owner = active.connection ?: continue
                            val ld = owner.a
                            val source = ld.a
                            if (source != null && error is HttpFailure) {
                                // For an HTTP failure whose status o0_2.a accepts, route f becomes
                                // the active session, but only if the client already knows that
                                // route. The status is logged either way.
                                if (o0_2.a(error.status)) {
                                    val client = source.client
                                    val route = ld.f
                                    if (route != null) {
                                        if (client.routes.containsKey(route)) {
                                            client.activeSession = route
                                        }
                                    }
                                    ld.m.q(
                                        "Encountered unexpected error: {}." +
                                            " Verify correct Mobile Key and Stream URI." +
                                            " Engaging extended backoff",
                                        error.status
                                    )
                                }
                            }
                            if (LoopAction.PROCEED != LoopAction.SHUTDOWN) {
                                continue
                            }
                        }
                        // The source is closed on a fresh thread through kind 15, and this loop
                        // then ends.
                        Thread(TaskRunnable(15, this)).start()
                        return
                    }
                    // After a stop, successful results are dropped but polling goes on.
                    if (active.stopped.get()) {
                        continue
                    }
                    active.executor.execute(StreamTask(active, false, result, 14))
                }
            }

            else -> {
                val queue = target as TaskQueue
                var currentTask: LongSource? = null
                synchronized(queue) {
                    // The active count and the first task are updated under one lock, so another
                    // worker cannot claim the same task in between.
                    queue.activeCount++
                    currentTask = queue.nextTask()
                }
                if (currentTask == null) {
                    return
                }
                val thread = Thread.currentThread()
                // Each task renames the thread, so the original name is saved here and restored on
                // every exit path below.
                val savedName = thread.name
                var task = currentTask!!
                while (true) {
                    val finalTask: LongSource? = try {
                        thread.name = task.name
                        val log = queue.logger
                        val owner = task.owner!!
                        // Timing and logging happen only when FINE is loggable. Otherwise started
                        // stays at -1 and is never read.
                        val loggable = log.isLoggable(Level.FINE)
                        var started = -1L
                        if (loggable) {
                            started = System.nanoTime()
                            TaskLog.log(log, task, owner, "starting")
                        }
                        val scheduledAt = try {
                            // The value runOnce returns is passed to finish as scheduledAt.
                            task.runOnce()
                        } catch (t: Throwable) {
                            if (loggable) {
                                val duration = System.nanoTime() - started
                                TaskLog.log(log, task, owner, "failed a run in " + TaskLog.formatDuration(duration))
                            }
                            // The failure is rethrown after logging, so the outer catch finishes
                            // the task with -1 and false.
                            throw t
                        }
                        if (loggable) {
                            val duration = System.nanoTime() - started
                            TaskLog.log(log, task, owner, "finished run in " + TaskLog.formatDuration(duration))
                        }
                        var next: LongSource? = null
                        synchronized(queue) {
                            // Finishing this task and choosing the next one share a lock, so the
                            // queue is consistent between the two steps.
                            queue.finish(task, scheduledAt, true)
                            next = queue.nextTask()
                        }
                        next
                    } catch (t: Throwable) {
                        try {
                            synchronized(queue) {
                                queue.finish(task, -1L, false)
                            }
                            // Other throwables reach the caller after the bookkeeping is done. An
                            // interruption instead re-sets the thread's interrupt flag and returns
                            // quietly.
                            if (t !is InterruptedException) {
                                throw t
                            }
                            Thread.currentThread().interrupt()
                        } finally {
                            thread.name = savedName
                        }
                        return
                    }
                    // When no task is left, the thread name is restored and the worker exits.
                    if (finalTask == null) {
                        thread.name = savedName
                        return
                    }
                    task = finalTask
                }
            }
        }
    }

    /**
     * Performs one upload pass and then reposts itself on the handler. No repost happens if the
     * holder is not running, shutdown has begun, or the pass throws.
     */
    fun runUpload() {
        val ctx = target as ContextHolder
        if (!ctx.running.get()) {
            return
        }
        // Shutdown is checked both before and after the network work, because the work can take a
        // long time.
        if (CrashReporter.shutdownStarted.get()) {
            ctx.stop()
            return
        }

        val localContext = ctx.resources
        // The delay defaults to the upload interval and keeps that value when there is no network
        // or the state is empty.
        var uploadDelay = ctx.uploadIntervalMs

        // The second resource is a Lazy whose value must be the ConnectivityManager; reading value
        // resolves it if needed.
        val cm = ((localContext.second as Lazy<*>).value as ConnectivityManager)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // A null capabilities result, for example when there is no active network, counts as a
        // failed check.
        if (caps?.hasCapability(12) == true) {
            val stateManager = ctx.stateManager
            val state = RecordingState.of(stateManager.state)
            val info = state.info

            if (state == RecordingState.EMPTY) {
                Logger2.debug("Current environment state is empty. Uploader is pushing back to max upload interval.", null, null)
            } else {
                val uploader = ctx.dataUploaderService
                val dataStore = ctx.dataStoreUploaderOperations
                val environmentState = state.environmentState
                val sessionPageCount = info.sessionPageCount()
                val sessionCount = info.sessionCount()

                // pretty starts at false and is read after all the sends to choose between the two
                // completion log messages.
                uploader.pretty = false
                uploader.indentLevel = sessionCount

                // The staged entries are a snapshot read under the data store's lock. A closed
                // database yields an empty list, so nothing is sent.
                val staged = synchronized(dataStore) {
                    if (!dataStore.database.isOpen) {
                        emptyList()
                    } else {
                        k_2.b0(dataStore.database)
                    }
                }
                // The entry whose key and value match the environment's C() and H() is uploaded
                // first.
                val activeStored = staged.firstOrNull {
                    it.key == environmentState.C() &&
                        it.value == environmentState.H()
                }

                // Because && short-circuits, session events are skipped once user data fails. When
                // no entry matches, this counts as success and only the remaining entries are
                // sent.
                val trackingSucceeded =
                    activeStored == null ||
                        uploader.sendUserData(dataStore, activeStored) &&
                        uploader.sendSessionEvents(dataStore, environmentState, activeStored, sessionPageCount)

                var uploaded = false
                if (!trackingSucceeded) {
                    Logger2.warn("A server issue was encountered while uploading. Heap will try again later.")
                } else {
                    // The matching entry is excluded by both key and value, so it is not uploaded
                    // twice.
                    val additionalStored = staged.filter {
                        activeStored == null || !(it.value == activeStored.value && it.key == activeStored.key)
                    }

                    var remainingSuccess = true
                    // The loop stops at the first failure, and later entries wait for the next
                    // pass.
                    for (stored in additionalStored) {
                        if (!uploader.sendUserData(dataStore, stored) ||
                            !uploader.sendSessionEvents(dataStore, environmentState, stored, sessionPageCount)
                        ) {
                            Logger2.warn("A server issue was encountered while uploading. Heap will try again later.")
                            remainingSuccess = false
                            break
                        }
                    }
                    if (remainingSuccess) {
                        if (uploader.pretty) {
                            Logger2.info("All pending data has been uploaded.")
                        } else {
                            Logger2.debug("Uploader completed operation with no data.", null, null)
                        }
                        uploaded = true
                    }
                }
                // A full success waits the regular interval, and any failure waits the retry
                // interval. For example, with 60000 and 10000 a failed pass retries after 10
                // seconds.
                uploadDelay = if (uploaded) ctx.uploadIntervalMs else ctx.retryIntervalMs
            }
        } else {
            Logger2.warn("No active network connection found. Heap will try again later.")
        }

        if (CrashReporter.shutdownStarted.get()) {
            ctx.stop()
            return
        }
        // A holder stopped during the pass is not rescheduled.
        if (!ctx.running.get()) {
            return
        }

        System.currentTimeMillis()
        ctx.handler.postDelayed(this, uploadDelay.toLong())
    }
}
