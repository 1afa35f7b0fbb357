/*
 * Runs many unrelated background jobs through one Runnable: the integer kind picks the branch of
 * run, and each branch casts target to the type it expects. Some kinds keep themselves going. The
 * upload job reposts itself on the scheduler's handler, and the auto-scroll job posts itself to
 * the next animation frame. The event-stream job runs its own read loop and starts a kind-14
 * runnable to close the stream. The default branch is a worker loop that takes tasks from a
 * TaskScheduler until none remain, and a target of the wrong type fails with a ClassCastException
 * at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.session.b_2
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import auth.FirebaseAuthManager
import autoscroll.ListScrollHelper
import billing.AsyncRequest
import billing.BillingResults
import billing.RequestCallback
import callbacks.ClientCallback
import kotlin.collections.EmptyList
import com.google.android.gms.internal.play_billing_eap.f3_2
import com.google.android.gms.internal.play_billing_eap.r0_2
import com.launchdarkly.sdk.android.a1_2
import com.launchdarkly.sdk.android.n0_2
import com.launchdarkly.sdk.android.x0_2
import com.launchdarkly.sdk.android.z0_2
import app.identity2.StateHolder
import environment.Environment2
import eventstream.StreamAction
import eventstream.StreamRunner
import extract.StreamExtractor
import failure.ErrorHandler
import id.ViewReflection
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.o5_2
import java.io.File
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.logging.Level
import java.util.logging.Logger
import lazyvalue.Lazy2
import logging.Logger2
import menu.PopupListView
import of.ResultTransformer
import of.SampleBuffer
import pending.UploadItem
import session.AnalyticsSession
import status.StatusInfo
import tasklog.TaskLogging
import tasks.Task
import tasks.TaskScheduler
import upload.UploadScheduler
import app.json.TaskBuilder
import us.FaultEvent
import us.HttpStatusException
import us.StreamClosedException
import us.StreamEvent
import us.StreamException
import views.HoverTrackingView

/**
 * kind is fixed at construction and chooses the branch of run; kinds 0 to 15 have their own
 * branches, and any other value runs the TaskScheduler worker loop, so target must match the type
 * that branch casts to.
 */
class TaskRunnable(val kind:Int, val target:Any):Runnable {
    /**
     * The state argument is not stored; only the callback becomes the target, paired with kind 3.
     */
    constructor(state:PresetOptionsLoadedState, callback:RequestCallback):this(3,callback)

    /**
     * Performs one upload pass for an UploadScheduler target. If the scheduler is still running
     * and not disabled, it then reposts this runnable on the scheduler's handler after nextDelay
     * milliseconds, so passes repeat until running turns false.
     */
    fun uploadPendingData() {

        // A stopped scheduler ends the chain: returning here means nothing is reposted.
        if (!(target as UploadScheduler).running.get()) {
            return;
        }

        // The disabled flag is checked both before and after the pass, so disabling it during an
        // upload still shuts the scheduler down instead of reposting.
        if (ErrorHandler.disabled.get()) {
            (target as UploadScheduler).shutdown();
            return;
        }

        val scheduler = target as UploadScheduler
        // Starts at the regular interval; only the failure branch below replaces it, so the
        // no-network and empty-environment paths also reschedule at uploadInterval.
        var nextDelay:Long = scheduler.uploadInterval
        val holder:StateHolder = scheduler.connectivityHolder
        var success:Boolean = false;

        val cm = (holder.connectivityManager as Lazy2<*>).value as ConnectivityManager
        val networkInfo: NetworkCapabilities? =
            cm.getNetworkCapabilities(cm.activeNetwork)

        // A null capability set, as when there is no active network, counts as disconnected.
        val isConnected = networkInfo!=null && networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        if (!isConnected) {
            Logger2.warn(
                "No active network connection found. Heap will try again later."
            )
        } else {
            val session: AnalyticsSession = (target as UploadScheduler).stateManager
            val environment = Environment2.from(session.currentState)
            // An empty environment skips uploading entirely and falls through to rescheduling with
            // the unchanged delay.
            if (environment == Environment2.EMPTY) {
                Logger2.debug(
                    "Current environment state is empty. Uploader is pushing back to max upload interval.",
                    null, null
                )
            } else {

                val uploadScheduler = target as UploadScheduler
                val uploader: TaskBuilder = uploadScheduler.dataUploaderService
                val operations = uploadScheduler.dataStoreUploaderOperations
                val environmentState: EnvironmentState = environment.environmentState
                val messageLimit = environment.limits.messageLimit()
                val batchSize = environment.limits.batchSize()

                // uploadedData is cleared here, so afterwards it shows whether anything set it
                // during this pass, which picks between the two success log messages.
                uploader.uploadedData = false
                uploader.batchSize = batchSize


                // The pending list is read while holding the operations lock; a closed database
                // yields an empty list, so allUploaded stays true and the pass ends on the no-data
                // success path.
                val pendingItems: Iterable<*> = synchronized(operations) {
                    if (!operations.database.isOpen()) {
                        EmptyList.INSTANCE
                    } else {
                        b_2.v(
                            operations.database
                        )
                    }
                }

                // The item of the current environment goes first, then every other pending item.
                val currentItem = pendingItems.firstOrNull { entry ->
                    (entry as UploadItem).environmentId==environmentState.C() && entry.userId==environmentState.H()} as UploadItem?

                var allUploaded:Boolean = true;

                // The current item goes first, identity then messages; because of &&, messages are
                // skipped when the identity upload fails. A missing current item counts as
                // success, so the remaining items still run.
                if (currentItem == null || uploader.uploadIdentity(
                        operations, currentItem
                    ) && uploader.uploadMessages(
                        operations, environmentState, currentItem, messageLimit
                    )
                ) {

                    for (entry in pendingItems) {
                        val item = entry as UploadItem

                        // The current item was already handled above, so it is matched by userId
                        // and environmentId and skipped rather than uploaded twice.
                        if (currentItem != null && item.userId == currentItem.userId && item.environmentId == currentItem.environmentId)
                            continue;

                        // The first item whose identity or messages fail stops the loop, and later
                        // items wait for the retry pass. Every item is sent with the current
                        // environment's state and messageLimit, not values of its own.
                        if (!(uploader.uploadIdentity(
                                operations, item
                            ) && uploader.uploadMessages(
                                operations, environmentState, item, messageLimit
                            ))
                        ) {
                            allUploaded = false
                            break;
                        }

                    }
                } else {
                    allUploaded = false
                }


                if (allUploaded) {
                    if (uploader.uploadedData) {
                        Logger2.info("All pending data has been uploaded.");
                        success = true
                    } else {
                        Logger2.debug(
                            "Uploader completed operation with no data.", null, null
                        )
                        success = true
                    }
                }
                else
                {
                    success = false

                    Logger2.warn(
                        "A server issue was encountered while uploading. Heap will try again later."
                    )
                }

                // Example: with uploadInterval 15000 and retryInterval 5000, one failed item
                // reposts after 5000 ms, while a clean pass reposts after 15000 ms.
                if (success) {
                    nextDelay = (target as UploadScheduler).uploadInterval;
                } else {
                    nextDelay = (target as UploadScheduler).retryInterval;
                }
            }
        }

        if (ErrorHandler.disabled.get()) {
            (target as UploadScheduler).shutdown();
            return;
        }
        // Only a still-running scheduler is reposted; after shutdown the chain ends here.
        if ((target as UploadScheduler).running.get()) {
            System.currentTimeMillis();
            val handler: Handler = (target as UploadScheduler).handler
            handler.postDelayed(this,nextDelay);
            return;
        }
    }


    /**
     * Dispatches on kind. Each branch casts target before doing any work, so a mismatched target
     * fails before anything changes.
     */
    override fun run() {

        when (kind) {
            0 -> {
                val state:PresetOptionsState = target as PresetOptionsState;
                state.refresh();
            }
            1 -> {
                // target is a ClientCallback whose owner must be a PresetOptionsState; the client
                // is disconnected with a message that names the client's class.
                val client: FirebaseAuthManager = ((target as ClientCallback).owner as PresetOptionsState).client
                client.disconnect("${client.javaClass.name} disconnecting because it was signed out.")
            }
            2 -> {
                val flow:FetchFlow = target as FetchFlow;
                // The flow's callback receives a StatusInfo built from 4 and two nulls.
                flow.callback.onResult(StatusInfo(4, null, null));
            }
            3 -> {
                throw NullPointerException();
            }
            4 -> {
                // This branch acts only when a cache directory is set and the envelope disk cache
                // is of the c_2 type checked below; any other cache type makes it do nothing.
                val options: SentryOptions = target as SentryAndroidOptions;

                val cacheDirectoryPath = options.cacheDirPath
                if (cacheDirectoryPath == null) {
                    options.logger.o(
                        o5_2.INFO,
                        "Cache dir is not set, not moving the previous session."
                    )
                    return;
                }

                val envelopeDiskCache = options.envelopeDiskCache
                if (envelopeDiskCache is io.sentry.cache.c_2) {
                    val charset:Charset = io.sentry.cache.c_2.i
                    val file = File(cacheDirectoryPath, "session.json")
                    val file2 = File(cacheDirectoryPath, "previous_session.json")
                    envelopeDiskCache.c(file, file2)
                    envelopeDiskCache.e.countDown()
                }


            }
            5 -> {
                // The loop body always runs once and repeats only while 100 or more entries remain
                // queued. Example: with 99 left after a call, the loop stops, e is set to false,
                // and d(false) is called because the queue is not empty.
                val processor = (target as io.sentry.logger.c_2);
                val queue: ConcurrentLinkedQueue<*> = processor.c;

                // Keep flushing while a full batch is still waiting.
                do {
                    processor.c()
                } while (queue.size >= 100)

                processor.e.set(false)
                if (!queue.isEmpty()) {
                    processor.d(false)
                }
            }
            6 -> {
                // Only Exception subclasses are caught and logged under the "Executor" tag; Errors
                // still propagate out of run.
                val task:Runnable = (target as Runnable);

                try {
                    task.run();
                } catch (exception:Exception) {
                    z0_2.o("Executor",
                "Background execution failure.", exception)
                }

            }
            // The resolver is cleared first, so the drawable-state refresh that follows sees it as
            // null.
            7 -> {

                (target as PopupListView).hoverResolver = null;
                (target as PopupListView).drawableStateChanged()
            }

            8 -> {
                // If either the view field or its presenter is null, nothing happens.
                val navMenuView = (target as Toolbar).a;
                if (navMenuView != null) {
                    val presenter = navMenuView.presenter
                    if (presenter != null) {
                        presenter.showOverflowMenu()
                    }
                }
            }

            9 -> {
                // Runs one animation frame of auto-scrolling and reposts itself with
                // postOnAnimation while scrolling continues. Once animating is false, no repost
                // happens and the chain stops.
                val helper = target as ListScrollHelper;

                val view:PopupListView = helper.target;
                val scroller = helper.scroller;

                if ((helper.animating)) {
                    // needsReset begins a new ramp: startTime and lastTime become now, and a
                    // stopTime of -1 means no stop has been requested yet.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1;
                        scroller.lastTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }

                    // Scrolling stops once a stop time is set and the ramp-down duration after it
                    // has also passed, or as soon as the list cannot scroll further.
                    if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !helper.canScroll()) {
                        helper.animating = false;
                    }
                    else
                    {
                        // Cancel the ongoing touch once before scrolling starts.
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            val now = SystemClock.uptimeMillis();
                            val cancel: MotionEvent =
                                MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancel);
                            cancel.recycle();
                        }

                        // A lastTime of 0 means the reset step never ran, and the delta below
                        // would then be measured from time zero.
                        if (scroller.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.valueAt(now)
                        val delta = now - scroller.lastTime
                        scroller.lastTime = now
                        // The factor 4v(1 - v) is 0 at value 0 and at value 1, and peaks at 1 when
                        // value is 0.5. Example: 16 ms elapsed, value 0.25 and velocity 2 give 16
                        // × 0.75 × 2 = 24 pixels, truncated toward zero by toInt.
                        val dx = (delta * (-4.0f * value * value + 4.0f * value) * scroller.velocity).toInt()
                        helper.listView.scrollListBy(dx)
                        val field: Field = ViewReflection.cachedField
                        // The repost comes after the scroll, so the next frame measures its delta
                        // from the lastTime just stored.
                        view.postOnAnimation(this)
                    }

                }
            }
            10 -> {
                // Each buffer is reset first. Only buffers that still hold a session have it
                // released with their dispatcher, and only those lose their session and current
                // format.
                val transformer = (target as ResultTransformer)
                val buffers = transformer.buffers;
                var index:Int = 0

                while (index < buffers.size) {
                    val buffer: SampleBuffer = buffers[index]
                    buffer.reset(true)
                    if (buffer.session != null) {
                        buffer.session!!.release(buffer.dispatcher)
                        buffer.session = null
                        buffer.currentFormat = null
                    }
                    index++
                }
                val extractorHolder = transformer.extractorHolder
                val extractor = extractorHolder.extractor as StreamExtractor?
                if (extractor != null) {
                    extractor.release()
                    extractorHolder.extractor = null
                }
                // input is cleared even when no extractor was held.
                extractorHolder.input = null

            }
            11 -> {
                // ThreadDeath is rethrown so thread stopping still works, and any other Throwable
                // goes to ErrorHandler. The repost sits at the end of uploadPendingData, so a
                // failure here ends the upload chain.
                try {
                    uploadPendingData();
                } catch (death: ThreadDeath) {
                    throw (death)
                } catch (error: Throwable) {
                    ErrorHandler.handle(error)
                }
            }
            12 -> {
                val view = (target as HoverTrackingView);
                // Removing pending posts of this same runnable first means a copy already queued
                // cannot replay the event again.
                view.removeCallbacks(this);
                if (view.lastMotionEvent != null) {
                    val event = view.lastMotionEvent!!;
                    val action = event.actionMasked
                    if (action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP) {
                        // Hover enter and hover move are replayed as hover moves; every other
                        // action except hover exit and up is replayed as a plain move, sent with
                        // the view's current pointer state.
                        val state =
                            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                            ) MotionEvent.ACTION_HOVER_MOVE else MotionEvent.ACTION_MOVE
                        val pos = (target as HoverTrackingView).pointerState
                        (target as HoverTrackingView).dispatchEvent(event, state, pos, false)
                    }
                }
            }
            13 -> {
                val request = target as AsyncRequest;
                val tracker = request.tracker

                // Marks the request as timed out: the tracker state is set to 0, the async timeout
                // is recorded as a failure, and the request finishes with the same timeout result.
                tracker.setState(0);
                val timeout = f3_2.EXECUTE_ASYNC_TIMEOUT;
                tracker.recordFailure(timeout, BillingResults.timeoutResult);

                request.finish(BillingResults.timeoutResult);
            }
            // Here the target is the kind-15 runnable that created this one, so its own target
            // gives the StreamRunner to close.
            14 -> {
                ((target as TaskRunnable).target as StreamRunner).close()
            }
            // Reads events forever on the current thread; the branch returns only after the stream
            // reports that it was closed.
            15 -> {
                (target as StreamRunner).logger.info("BackgroundEventSource started")
                while (true) {
                    val runner = (target as StreamRunner);
                    // A read that throws a StreamException becomes a FaultEvent, so the failure is
                    // dispatched like any other event.
                    val event: StreamEvent = try {
                        runner.reader.read()
                    } catch (failure: StreamException) {
                        FaultEvent(failure)
                    }

                    if (event is FaultEvent) {

                        val error = event.error;

                        // A stream closed by its caller ends the loop and shuts the runner down.
                        if (error !is StreamClosedException) {

                            // Events, faults included, go to the executor only while the runner is
                            // not closed; after close they are dropped.
                            if (!runner.closed.get()) {
                                runner.executor.execute(
                                    r0_2(
                                        runner,
                                        false,
                                        event,
                                        10
                                    )
                                )
                            }

                            // Without a listener, the fault is not examined further and the next
                            // read starts.
                            val listener: x0_2 = runner.listener ?: continue
                            val client: a1_2 = listener.a
                            val owner = client.a
                            // For an HTTP status error for which n0_2.a returns true, the reader's
                            // active strategy is switched to the client's stored strategy, but
                            // only if the reader has that strategy registered. The error is then
                            // logged with its status.
                            if (owner != null && error is HttpStatusException) {
                                if (n0_2.a(error.status)
                                ) {
                                    val reader = owner.reader
                                    val strategy = client.f
                                    if (strategy != null) {
                                        if (reader.strategies.containsKey(strategy)) {
                                            reader.activeStrategy = strategy
                                        }
                                    }
                                    client.m.t(
                                        "Encountered unexpected error: {}. Verify correct Mobile Key and Stream URI. Engaging extended backoff",
                                        error.status
                                    )
                                }
                            }

                            if (StreamAction.PROCEED != StreamAction.SHUTDOWN) {
                                continue
                            }
                        }

                        // Closing runs on a new thread through a kind-14 runnable that wraps this
                        // one, so this reading thread returns at once instead of waiting for the
                        // close.
                        Thread(TaskRunnable(14, this)).start()
                        return
                    }
                    else
                    {
                        if (!runner.closed.get()) {
                            runner.executor.execute(
                                r0_2(
                                    runner,
                                    false,
                                    event,
                                    10
                                )
                            )
                        }
                    }
                }
            }
            else -> {

                // Worker loop for a TaskScheduler: runnerCount goes up under the scheduler lock
                // before the first wait. Tasks then run one after another until awaitNextTask
                // yields null.
                val scheduler = target as TaskScheduler;

                var nextTask: Task? = synchronized(scheduler) {
                    scheduler.runnerCount += 1;
                    scheduler.awaitNextTask()
                }

                if (nextTask != null) {
                    // The thread's own name is saved and restored on every exit path; while a task
                    // runs, the thread carries the task's name.
                    val thr = Thread.currentThread();
                    val name = thr.getName();

                    while (true) {

                        val current: Task = nextTask!!;

                        try {
                            thr.setName(current.name)

                            val logger: Logger = scheduler.logger
                            val queue = current.queue!!

                            val fineLoggable = logger.isLoggable(Level.FINE)
                            val taskStartNanos: Long
                            // Timing is taken only when FINE logging is on, and -1 marks that no
                            // start time was recorded.
                            if (fineLoggable) {
                                taskStartNanos = System.nanoTime()
                                TaskLogging.log(logger, current, queue, "starting")
                            } else {
                                taskStartNanos = -1L
                            }

                            val delayNanos: Long = try {
                                // runOnce returns the delay in nanoseconds that is handed to
                                // afterRun; if it throws, the failure is logged with its duration
                                // and rethrown to the outer handler.
                                current.runOnce()
                            } catch (failure: Throwable) {
                                if (fineLoggable) {
                                    TaskLogging.log(
                                        logger,
                                        current,
                                        queue,
                                        "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - taskStartNanos)
                                    )
                                }
                                throw failure
                            }

                            if (fineLoggable) {
                                TaskLogging.log(
                                    logger,
                                    current,
                                    queue,
                                    "finished run in " + TaskLogging.formatDuration(System.nanoTime() - taskStartNanos)
                                )
                            }

                            // Reporting the finished run and fetching the next task happen in one
                            // lock hold, so other runners never see the scheduler between the two
                            // steps.
                            synchronized(scheduler) {
                                TaskScheduler.afterRun(scheduler, current, delayNanos, true)
                                nextTask = scheduler.awaitNextTask()
                            }
                        } catch (failure: Throwable) {
                            try {
                                synchronized(scheduler) {
                                    // A failed run is reported with delay -1 and false. An
                                    // InterruptedException is swallowed after the thread's
                                    // interrupt flag is restored; any other failure is rethrown,
                                    // which ends this runner.
                                    TaskScheduler.afterRun(scheduler, current, -1L, false)
                                }
                                if (failure !is InterruptedException) {
                                    throw failure
                                }
                                Thread.currentThread().interrupt()
                            } finally {
                                thr.setName(name)
                            }
                            return
                        }

                        // A null next task ends the loop, and the thread name is put back before
                        // returning.
                        if (nextTask == null) {
                            thr.setName(name)
                            return
                        }
                    }
                }
            }
        }
    }


}
