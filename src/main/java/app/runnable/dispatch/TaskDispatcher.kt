/*
 * Routes callbacks from several libraries to one target object chosen at construction, and uses
 * kind to pick the branch in methods that have more than one. Each method casts target to the type
 * it needs, so a dispatcher must be built with a target that matches the interface it is invoked
 * through; otherwise the cast throws ClassCastException. The execute branches run work on the
 * local event store. Each branch opens a transaction, marks it successful only after every
 * statement has run and ends it in finally, so an exception rolls the work back and propagates.
 * The remaining methods forward player, session, tracing and UI events to the target.
 */
package app.runnable.dispatch

import ai.leonardo.MainActivity
import android.util.Base64
import app.common.ValueBox
import app.media.ResultWrapper
import app.flow.UnInitialisedState
import app.injection.FlagContinuation
import app.injection.InstanceFactory
import app.injection.params.Parameters
import app.media.common.ListenerEvent
import app.media.common.MediaUtil
import app.media.common.ValueConsumer
import app.media.extractor.SampleNumberMapper
import app.media.extractor.StreamMetadata
import app.options.OptionStore
import app.player.AudioSettings
import app.player.MediaDetails
import app.player.PlaybackParams
import app.player.PlaybackUpdate
import app.player.PlayerListener
import app.player.TimelineInfo
import app.player.engine.PlayerSnapshot
import app.player.render.RenderInfo
import app.player.session.PlaybackUpdateListener
import app.tasks.DispatchRunnable
import app.session.PlaybackSession
import app.session.Playlist
import app.session.PlaylistOptions
import app.session.SessionController
import app.session.SessionEvent
import app.session.SessionEventSink
import app.session.holder.ControllerHolder
import app.splash.KeepOnScreenCondition
import app.tasks.CompletionListener
import app.transport.context.DeliveryContext
import app.transport.metrics.MetricsSnapshot
import app.transport.priority.Priorities
import app.transport.scheduling.WorkScheduler
import app.transport.store.LocalEventStore
import app.transport.store.StoreOperation
import app.transport.sync.CriticalSection
import app.transport.upload.UploadTask
import app.web.UserAction
import app.core.w6_2
import com.amplifyframework.devmenu.DeveloperMenu
import com.amplifyframework.devmenu.DeveloperMenuActivity
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.tasks.Task
import io.sentry.android.core.r0
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.m3_2
import io.sentry.r5_2
import io.sentry.u0_2
import io.sentry.u5_2
import io.sentry.w5_2
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * kind selects the branches in execute, i and invoke(listener). target is never reassigned.
 */
class TaskDispatcher(val kind: Int, val target: Any) : SampleNumberMapper, KeepOnScreenCondition,
    DeveloperMenu.HideAction, IValueCallback<Any?>, InstanceFactory, m3_2, CriticalSection, CompletionListener,
    ListenerEvent, ValueConsumer, PlaybackUpdateListener, w5_2 {

    override fun onPlaybackUpdate(update: PlaybackUpdate) {
        val controller = (target as ControllerHolder).value as SessionController
        // The update is not handled on the calling thread: a DispatchRunnable carrying the
        // controller and the update is posted to the controller's executor.
        controller.executor.execute(DispatchRunnable(20, controller, update))
    }

    /**
     * Forwards each value to the sink as a SessionEvent, and a value of any other type throws
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        (target as SessionEventSink).handle(value as SessionEvent)
    }

    override fun shouldKeepOnScreen(): Boolean {
        val activity = target as MainActivity
        // Returns true while the UI state is still UnInitialisedState, and false once it has moved
        // to any other state.
        return activity.getViewModel().getUiState().value is UnInitialisedState
    }

    override fun getSampleNumber(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Multiplies before dividing to keep precision, then bounds the result between 0 and
        // totalSamples - 1. Example: 1,500,000 µs at 44,100 gives 66,150 before bounding.
        return MediaUtil.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun execute(): Any? {
        when (kind) {
            // Kind 8 reads every row of the dropped-events table inside a transaction and returns
            // the MetricsSnapshot that tryWithCursor produces.
            8 -> {
                val store = target as LocalEventStore
                // The box and map are created fresh on each call and handed, with the store, to
                // the e_2 cursor callback that builds the snapshot.
                val builder = ValueBox()
                builder.first = null
                builder.second = ArrayList<Any?>()
                builder.third = null
                builder.fourth = ""
                val droppedEvents = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics: MetricsSnapshot
                try {
                    metrics = LocalEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        com.braze.ui.inappmessage.e_2(store, droppedEvents, builder, 8),
                    ) as MetricsSnapshot
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            9 -> {
                val store = target as LocalEventStore
                // The cutoff is now minus retention. Example: 1,000,000,000 ms minus 86,400,000
                // gives 913,600,000, which StoreOperation receives. The Int result of
                // inTransaction is returned.
                val cutoff = store.clock.getTime() - store.config.retentionMs
                val deleted = store.inTransaction(StoreOperation(store, cutoff, 0)) as Int
                return deleted
            }
            10 -> {
                val store = (target as UploadTask).eventStore as LocalEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // The dropped-event rows are deleted and the upload time is stamped in one
                    // transaction, so both changes apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val holder = target as ValueBox
                // holder.second must be the LocalEventStore and holder.third the WorkScheduler.
                val database = (holder.second as LocalEventStore).getDatabase()
                database.beginTransaction()
                val contexts: ArrayList<DeliveryContext>
                try {
                    // The join with events means only contexts that have at least one stored event
                    // are read. DISTINCT returns each such context once, however many events it
                    // has.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>(),
                    )
                    try {
                        contexts = ArrayList()
                        while (cursor.moveToNext()) {
                            val builder = DeliveryContext.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.priority = Priorities.fromValue(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // Extras are stored Base64-encoded and decoded with flag 0. A null
                            // column gives null extras.
                            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            contexts.add(builder.build())
                        }
                    } finally {
                        // The inner finally closes the cursor before the transaction ends, even if
                        // reading a row throws.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Reschedule every context that still has pending events.
                val size = contexts.size
                var index = 0
                // Scheduling starts only after the transaction has ended, and does not happen at
                // all if the query threw.
                while (index < size) {
                    val context = contexts[index]
                    index++
                    (holder.third as WorkScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun e(span: u5_2) {
        val tracer = target as r5_2
        // Notifies tracer.q of the finished span first, if q is set.
        val finishListener = tracer.q
        if (finishListener != null) {
            finishListener.a(span)
        }
        // finishStatus is read up front but is used only when options.g is null.
        val finishStatus = tracer.f
        val options = tracer.r
        // When options.g is set and options.f is false, tracer.u() runs at once. When options.f is
        // true, u() runs only if no child in tracer.c has g false together with b null.
        if (options.g != null) {
            if (options.f) {
                // Wait until every child span has finished.
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as u5_2
                    if (!child.g && child.b == null) {
                        return
                    }
                }
            }
            tracer.u()
            return
        }
        // When options.g is null, tracer.y runs only if finishStatus.a is true, and it receives
        // finishStatus.b.
        if (finishStatus.a) {
            tracer.y(finishStatus.b, null)
        }
    }

    override fun create(params: Parameters): FlagContinuation {
        // Returns target whatever the parameters are.
        return target as FlagContinuation
    }

    override fun onComplete(task: Task<*>) {
        // Passes both target and the completed task to w6_2.a.
        w6_2.a(target as w6_2, task)
    }

    /**
     * Hiding the menu finishes the developer menu activity held as target.
     */
    override fun hideDeveloperMenu() {
        (target as DeveloperMenuActivity).finish()
    }

    override fun i(scope: u0_2) {
        when (kind) {
            26 -> {
                val startTime = (target as r0).a
                // Records a start only while the value is still 0, so the first session start seen
                // wins and later ones are ignored.
                if (startTime.get() == 0L) {
                    val session = scope.N()
                    if (session != null) {
                        val started = session.a
                        if ((if (started == null) null else started.clone() as Date) != null) {
                            // The time is read from a clone of the session's Date rather than the
                            // Date itself.
                            startTime.set((if (started != null) started.clone() as Date else null)!!.time)
                        }
                    }
                }
            }
            27 -> {
                val hasStartedSession = target as AtomicBoolean
                val session = scope.N()
                if (session != null) {
                    val started = session.a
                    if ((if (started != null) started.clone() as Date else null) != null) {
                        // Sets the flag once a scope has a session with a start date. Nothing here
                        // ever clears it.
                        hasStartedSession.set(true)
                    }
                }
            }
            28 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
                // Kind 28 and the default branch differ only in the i_2 kind and the listener
                // passed to scope.b0.
                scope.b0(com.braze.ui.inappmessage.i_2(12, gestureListener, scope))
            }
            else -> {
                val listener = target as SentryNavigationListener
                scope.b0(com.braze.ui.inappmessage.i_2(13, listener, scope))
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            13 -> {
                val store = target as OptionStore
                val wrapper = listener as ResultWrapper
                // Kind 13 reads the media of the first item in the first section of the store's
                // current state, which must be a Playlist.
                val playlist = store.state as Playlist
                val media = playlist.sections[0].items[0].media
            }
            14 -> {
                val session = target as PlaybackSession
                val wrapper = listener as ResultWrapper
                // Cancels the timer before resuming. The continuation is resumed only while it is
                // active, so one that has already completed or been cancelled is not resumed
                // again.
                session.timer.cancel()
                val continuation = wrapper.continuation
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(Unit))
                }
            }
            // Kinds 17 to 22 cast target to that kind's payload type and forward it to the
            // matching PlayerListener callback. Any other kind treats target as the item list.
            17 -> {
                (listener as PlayerListener).onMediaDetailsChanged(target as MediaDetails)
            }
            18 -> {
                (listener as PlayerListener).onAudioSettingsChanged(target as AudioSettings)
            }
            19 -> {
                (listener as PlayerListener).onTimelineChanged(target as TimelineInfo)
            }
            20 -> {
                (listener as PlayerListener).onRenderInfoChanged(target as RenderInfo)
            }
            // Kind 21 forwards only the media details nested in the snapshot's info.
            21 -> {
                (listener as PlayerListener).onMediaDetailsChanged((target as PlayerSnapshot).info.mediaDetails)
            }
            22 -> {
                (listener as PlayerListener).onPlaybackParamsChanged(target as PlaybackParams)
            }
            else -> {
                (listener as PlayerListener).onItemsChanged(target as List<*>)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        // Hands the user, together with the action held as target, to the companion's a.
        UserJavascriptInterfaceBase.Companion.a(target as UserAction, value as BrazeUser)
    }

    /**
     * Fixes kind at 13 with the store as target, which matches the playlist branch of
     * invoke(listener).
     */
    constructor(store: OptionStore, options: PlaylistOptions) : this(13, store)
}
