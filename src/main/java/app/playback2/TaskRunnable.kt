/*
 * Packs many unrelated small jobs into one Runnable: the integer type fixed at construction picks
 * a branch in run, and result is cast to the object that branch expects. Two secondary
 * constructors bind a type for their callers, 11 for a source object and 13 for a callback, while
 * the three-argument form drops its middle argument. Each branch reads or updates state owned by
 * its target object, often under that object's own lock, and then returns or throws, so one call
 * does one job. Any type not matched by 0 to 28 is handled as a reference-count release, and a
 * type paired with the wrong kind of result fails at the first cast.
 */
package app.playback2

import android.app.Activity
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsCollector
import app.emoji.MetadataReader
import app.executor.SerialExecutor
import app.fontfile.FontFiles
import app.function.Callback
import app.keyboard.KeyboardControllerCompat
import app.latch.CountdownGate
import app.lazy.Lazy
import app.limits.LimitTracker
import app.media5.Assertions
import app.queue.TaskQueue
import app.refcount.RefCounter
import app.runtime.EmojiConfig
import app.runtime.TaggedHolder
import app.safety.SafeExecutor
import app.selection.ActionModeHost
import app.session.SessionMonitor
import app.session.SessionState
import app.softkeyboard.SoftKeyboardController
import app.tasks.BannerActionPrimary
import app.typeface.TypefaceLoader
import app.visibility.ContentHolder
import app.visibility.TextInputCommand
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import io.sentry.android.core.anr.AnrProfilingIntegration
import io.sentry.o5_2
import io.sentry.p4_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks, selected by [type], against [result].
 */
class TaskRunnable(val type: Int, val result: Any?) :
    Runnable {

    /**
     * Accepts and discards the middle argument; only type and result are kept, so this builds the
     * same task as the primary constructor.
     */
    constructor(type: Int, ignored: Any?, result: Any?) : this(type, result)

    /**
     * Binds the source to type 11, whose branch tears it down on a lowered-priority thread; the
     * second argument only selects this overload and is not stored.
     */
    constructor(
        source: com.launchdarkly.sdk.android.b1_2,
        ignored: com.launchdarkly.sdk.android.m0_2
    ) : this(11, source)

    /**
     * Binds the callback to type 13; it is stored as n_2 because that branch casts it back to
     * Callback before invoking it.
     */
    constructor(callback: Callback) : this(13, callback as kotlin.jvm.internal.n_2)

    /**
     * Each call runs exactly one branch, and every branch ends in a return or a throw, so none
     * falls through into another.
     */
    override fun run() {
        when (type) {
            0 -> {
                val message = result as HostedUiCauseMessage
                try {
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(
                            message.messageType,
                            message.payload
                        )
                    } finally {
                        // markAsProcessed sits in a finally block, so the message is flagged as
                        // processed whether handleMessage returns normally or throws.
                        message.markAsProcessed(true)
                    }
                    return
                } catch (error: ContentBuilder) {
                    Assertions.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        error
                    )
                    throw RuntimeException(error)
                }
            }

            1 -> {
                val owner = result as ProcessLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE is dispatched only when the resumed count is zero, and pauseSent
                // records it so the stop check below can require a prior pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Stop needs both a zero started count and a pause already sent; for example,
                // resumedCounter 1 and startedCounter 0 with no earlier pause fires neither event.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
                return
            }

            2 -> {
                val config = result as EmojiConfig
                // The callback is checked under the lock and the whole load is skipped when none
                // is registered; the font fetch itself then runs outside the lock.
                synchronized(config.lock) {
                    if (config.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = config.fetchFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(config.lock) {}
                    }
                    // Any non-zero result code aborts the load; the exception is caught by the
                    // handler below and reported through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // Trace sections nest: buildTypeface opens first and closes in the outer
                    // finally, while createFromFontInfo and MetadataRepo.create each close in
                    // their own finally, so begin and end calls stay balanced on every exception
                    // path.
                    val repo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = config.context
                        val fontInfos = arrayOf(fontInfo)
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceLoader.impl.createFromFontInfo(context, fontInfos, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val byteBuffer = FontFiles.mmap(config.context, fontInfo.uri)
                        // A missing mapped buffer or typeface is turned into an exception so it
                        // reaches onFailed like any other failure.
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            TaggedHolder(typeface, MetadataReader.read(byteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock with a safe call, since it is no
                    // longer known to be set after the earlier check; cleanUp follows.
                    synchronized(config.lock) {
                        config.callback?.onLoaded(repo)
                    }
                    config.cleanUp()
                    return
                } catch (error: Throwable) {
                    synchronized(config.lock) {
                        config.callback?.onFailed(error)
                    }
                    config.cleanUp()
                    return
                }
            }

            3 -> {
                val collector = result as AnalyticsCollector
                // Event 1028 is stamped with the current event time and sent before the listener
                // set is released; reversing the two calls would send it after release.
                collector.sendEvent(collector.currentEventTime(), 1028, ListenerEvent(16))
                collector.listeners.release()
                return
            }

            4 -> {
                val holder = result as ContentHolder
                val inputManager = holder.inputMethodManager
                holder.frameCallback = null
                val commandQueue = holder.commandQueue
                val view = holder.view
                // When this view lacks focus and some other focused view is a text editor, the
                // queued commands are discarded without calling the input method or keyboard
                // controller.
                if (!view.isFocused) {
                    val focused: View? = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commandQueue.clear()
                        return
                    }
                }
                val commands = commandQueue.content
                val count = commandQueue.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Commands fold in order into two flags where null means no change: StartInput and
                // StopInput set both, while Show and Hide change showKeyboard only when input has
                // not been stopped. Example: StopInput then ShowKeyboard leaves startInput false
                // and showKeyboard false.
                for (i in 0 until count) {
                    val command = commands[i] as TextInputCommand
                    when (command) {
                        TextInputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = startInput
                        }

                        TextInputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = startInput
                        }

                        TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> {
                            if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                // The queue is emptied before any input method call, so each command in this batch
                // is applied at most once.
                commandQueue.clear()
                // Starting input restarts it before the keyboard is shown, while stopping input
                // restarts it only after the keyboard is hidden by the check further down.
                if (startInput == true) {
                    ((inputManager.secondary as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputManager.primary as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputManager.tertiary as KeyboardControllerCompat).impl as SoftKeyboardController).show()
                    } else {
                        ((inputManager.tertiary as KeyboardControllerCompat).impl as SoftKeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    ((inputManager.secondary as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputManager.primary as View)
                }
                return
            }

            5 -> {
                val monitor = result as SessionMonitor
                // 300000 ms is five minutes; reaching it marks the session state expired and
                // resets idleMillis to zero, so another expiry needs a fresh full interval.
                if (monitor.idleMillis >= 300000L) {
                    (monitor.host.target as SessionState).expired = true
                    monitor.idleMillis = 0L
                }
                return
            }

            6 -> {
                InAppMessageHtmlBaseView.h(result as WebView)
                return
            }

            7 -> {
                val client = result as com.launchdarkly.sdk.android.s_2
                // The check of m and the call to e are made together under the client's monitor,
                // so they do not interleave with other code synchronized on the client; nothing
                // happens while m reads true.
                synchronized(client) {
                    if (!client.m.get()) {
                        val source = client.b
                        val request = com.launchdarkly.sdk.android.q0_2(
                            source.h.get(),
                            source.h()
                        )
                        client.e(
                            false,
                            request,
                            com.launchdarkly.sdk.android.m0_2()
                        )
                    }
                }
                return
            }

            8 -> {
                for (entry in (result as HashMap<*, *>).entries) {
                    val iterator = (entry.value as Set<*>).iterator()
                    if (!iterator.hasNext()) {
                        continue
                    }
                    if (iterator.next() == null) {
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
                return
            }

            9 -> {
                val store = result as com.launchdarkly.sdk.android.v0_2
                try {
                    // Drains in rounds: when d is empty, pending entries from c are moved into it,
                    // and when both are empty f is cleared and run returns. Otherwise a snapshot
                    // of d's keys is taken under e and processed outside the lock.
                    while (true) {
                        val keys = synchronized(store.e) {
                            if (store.d.isEmpty()) {
                                if (store.c.isEmpty()) {
                                    store.f = false
                                    return
                                }
                                store.d.putAll(store.c)
                                store.c.clear()
                            }
                            HashSet(store.d.keys)
                        }
                        for (key in keys) {
                            // Each value is read under the lock at the moment its key is processed
                            // rather than from the snapshot, and the key is removed only after a
                            // has returned.
                            val value = synchronized(store.e) {
                                store.d[key] as com.launchdarkly.sdk.android.u0?
                            }
                            store.a(key as String, value)
                            synchronized(store.e) {
                                store.d.remove(key)
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // On failure f is cleared under e, the error is logged only the first time
                    // because g is set afterwards, and the throwable is rethrown to the caller.
                    synchronized(store.e) {
                        store.f = false
                    }
                    if (!store.g) {
                        store.b.q(
                            "Encountered exception during persistence drain: {}",
                            th
                        )
                        store.g = true
                    }
                    throw th
                }
            }

            10 -> {
                val monitor = result as com.launchdarkly.sdk.android.x0_2
                synchronized(monitor.b) {
                    if (!monitor.k) {
                        val first = monitor.f
                        val second = monitor.g
                        // e runs only when the pair f, g differs from the recorded pair h, i,
                        // which is updated before the call; when both values match the last
                        // recorded ones, nothing runs. Once k is set the whole check is skipped.
                        if (first != monitor.h || second != monitor.i) {
                            monitor.h = first
                            monitor.i = second
                            monitor.e.run()
                        }
                    }
                }
                return
            }

            11 -> {
                val source = result as com.launchdarkly.sdk.android.b1_2
                // Priority 10 is the background level; it is applied to the calling thread before
                // the lock is taken and stays on that thread after run returns.
                android.os.Process.setThreadPriority(10)
                synchronized(source) {
                    // Under the source's monitor a is closed if present, then cleared with j
                    // reset, so a repeated run finds a null, skips close and only logs again.
                    if (source.a != null) {
                        source.a.close()
                    }
                    source.j = false
                    source.a = null
                    source.m.n("Stopped.")
                }
                return
            }

            12 -> {
                val gate = result as CountdownGate
                synchronized(gate.lock) {
                    // Each run counts one arrival down: above zero it returns, at exactly zero it
                    // calls finish, and below zero it stores an IllegalStateException as failure
                    // instead. A closed gate ignores the arrival. Example: pending 2 needs two
                    // runs before finish.
                    if (!gate.closed) {
                        gate.pending -= 1L
                        val remaining = gate.pending
                        if (remaining > 0L) {
                            return
                        }
                        if (remaining < 0L) {
                            val illegalStateException = IllegalStateException()
                            synchronized(gate.lock) {
                                gate.failure = illegalStateException
                            }
                            return
                        }
                        gate.finish()
                        return
                    }
                }
                return
            }

            13 -> {
                val action = result as kotlin.jvm.internal.n_2
                try {
                    // The callback is skipped while the disabled flag is set; ThreadDeath is
                    // rethrown so thread termination still propagates, and every other throwable
                    // goes to reportError instead of escaping run.
                    if (!SafeExecutor.disabled.get()) {
                        (action as Callback).invoke()
                    }
                } catch (death: ThreadDeath) {
                    throw death
                } catch (th: Throwable) {
                    SafeExecutor.reportError(th)
                }
                return
            }

            14 -> {
                // listFiles returns null when the path is not a readable directory, which this
                // branch treats as nothing to delete.
                val files: Array<File>? = (result as File).listFiles()
                if (files != null) {
                    for (file in files) {
                        // A file counts as stale when modified more than five minutes before
                        // p4_2.f; for example, with f at 600000 ms, files modified before 300000
                        // ms are passed to h.
                        if (file.lastModified() < p4_2.f - TimeUnit.MINUTES.toMillis(5L)) {
                            io.sentry.util.b_2.h(file)
                        }
                    }
                }
                return
            }

            15 -> {
                val bannerActionPrimary = result as BannerActionPrimary
                val playbackHelper =
                    ((bannerActionPrimary.aggregatorSupplier as io.sentry.util.h_2).a() as FrameMetricsAggregator).a
                val activities = playbackHelper.activities as ArrayList<*>
                // Walks from the end so removeAt does not shift indices still to be visited;
                // entries whose activity is still reachable have the frame listener removed from
                // its window and are dropped from the list.
                for (index in activities.size - 1 downTo 0) {
                    val reference = activities[index] as WeakReference<*>
                    val activity = reference.get() as Activity?
                    if (reference.get() != null) {
                        activity!!.window.removeOnFrameMetricsAvailableListener(
                            playbackHelper.frameListener as androidx.core.app.d_2
                        )
                        activities.removeAt(index)
                    }
                }
                return
            }

            16 -> {
                (result as io.sentry.android.core.j_2).j(true)
                return
            }

            17 -> {
                (result as io.sentry.android.core.v_2).a(null, true)
                return
            }

            18 -> {
                val watcher = result as io.sentry.android.core.g0_2?
                if (watcher != null) {
                    ProcessLifecycleOwner.i.registry.b(watcher)
                }
                return
            }

            19 -> {
                val integration = result as io.sentry.android.core.b1_2
                val scopes = integration.e
                // h on the scopes runs only when f is set, while the continuous profiler's
                // d(false) call follows in every case.
                if (integration.f) {
                    scopes.h()
                }
                scopes.a().continuousProfiler.d(false)
                return
            }

            20 -> {
                val profiler = result as io.sentry.android.core.n1_2
                val lock = profiler.r
                // The lock is closed on both paths; on failure any error from close is attached as
                // suppressed to the original throwable, which is then rethrown.
                lock.h()
                try {
                    profiler.k(true)
                } catch (th: Throwable) {
                    try {
                        lock.close()
                    } catch (th2: Throwable) {
                        th.addSuppressed(th2)
                    }
                    throw th
                }
                lock.close()
                return
            }

            21 -> {
                val profiler = result as io.sentry.android.core.p1_2
                var timedOut = false
                // A consumer still held in g means no result arrived in time: it receives null, is
                // replaced, and timedOut is set so the listener is told NOT_RECORDED after the
                // lock is released.
                synchronized(profiler.e) {
                    if (profiler.g != null) {
                        profiler.a.i(o5_2.WARNING, "Timed out waiting for Perfetto profiling result.")
                        profiler.g.accept(null)
                        profiler.g = io.sentry.android.core.o1_2(profiler, 1)
                        timedOut = true
                    }
                }
                if (timedOut) {
                    val listener = profiler.i
                    if (listener != null) {
                        listener.a(io.sentry.profiling.c_2.NOT_RECORDED)
                    }
                }
                return
            }

            22 -> {
                val pool = (result as io.sentry.android.core.b2_2).h
                // Moves each node from the list headed by d onto the front of the recycler's list,
                // one at a time, so order is reversed; then e, a and b are reset. Example: d
                // holding n1 then n2 leaves the recycler starting n2, n1.
                while (true) {
                    val node = pool.d as io.sentry.android.core.a2? ?: break
                    pool.d = node.c
                    val recycler = pool.c as io.sentry.android.core.q0_2
                    node.c = recycler.a as io.sentry.android.core.a2?
                    recycler.a = node
                }
                pool.e = null
                pool.a = 0
                pool.b = 0
                return
            }

            23 -> {
                val integration = result as AnrProfilingIntegration
                val clock = integration.b
                // f is refreshed from the clock only when b is set; without it f keeps its
                // previous value.
                if (clock != null) {
                    integration.f = clock.a()
                }
                return
            }

            24 -> {
                (result as io.sentry.internal.modules.f_2).a()
                return
            }

            25 -> {
                val logger = result as io.sentry.logger.c_2
                logger.d.a(logger.a.shutdownTimeoutMillis)
                return
            }

            26 -> {
                val tracker = result as LimitTracker
                // Iterating a CopyOnWriteArrayList walks a snapshot, so observers added or removed
                // during a notification do not disturb this loop.
                for (observer in tracker.observers as CopyOnWriteArrayList<*>) {
                    (observer as io.sentry.transport.s_2).a(tracker)
                }
                return
            }

            27 -> {
                val actionMode = (result as ActionModeHost).actionMode
                // finish is called only when an action mode exists; otherwise this branch does
                // nothing.
                if (actionMode != null) {
                    actionMode.finish()
                }
                return
            }

            28 -> {
                val holder = result as TaggedHolder
                val queue = holder.queue as TaskQueue
                // The holder is wrapped in a w1_2 task of kind 16 and queued on the holder's own
                // serial executor rather than run on this thread.
                val task = io.sentry.android.core.w1_2(16, holder)
                (queue as SerialExecutor).enqueue(task)
                return
            }

            else -> {
                // Decrements the count and runs the releaser exactly when it reaches zero;
                // dropping below zero throws with the new count, so refCount 0 becomes -1 and the
                // message reads -1.
                val counter = result as RefCounter
                val remaining = counter.refCount - 1
                counter.refCount = remaining
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(counter.refCount.toString())
                    }
                    counter.releaser.release()
                }
                return
            }
        }
    }
}
