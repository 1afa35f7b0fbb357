/*
 * Packs an opcode and up to three untyped arguments into one Runnable, so that many small deferred
 * actions can share one class. run() picks a branch by opcode, casts first, second and third to
 * the types that branch expects, and performs that single action. Callers must supply the
 * arguments in exactly the order and types the branch casts, or run() fails with
 * ClassCastException. The secondary constructor builds the transport-scheduling case. Any opcode
 * outside 0 to 16 falls through to the frame-rendering branch.
 */
package app.ui2

import android.graphics.Bitmap
import android.util.Pair
import android.view.ActionMode
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewParent
import android.widget.ListView
import android.window.SurfaceSyncGroup

import analytics.AnalyticsCollector

import callbacks.ResultCallback

import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView

import completion.ScheduleCallback

import core.Checks

import dispatch.EventTarget

import emoji.FontLoaderConfig

import emojifont.FontMetadataLoader
import emojifont.LoadCallbackWrapper
import emojifont.MetadataLoader

import events.EventDispatcher

import eventstore.EventStore

import frames.FrameHolder

import immutable.FixedList
import immutable.FixedListBuilder

import input.TargetHolder

import io.sentry.k3_2
import io.sentry.v5_2
import io.sentry.x5_2

import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

import media.FrameSize
import media.PeriodDetails
import media.TrackFormat

import messaging.CompletionSignal
import messaging.MessageHandler

import persistence.KeyValueStore

import playback.BitmapListener
import playback.ConnectionHandler
import playback.ConnectionRequest
import playback.PlayerSession
import playback.SessionResult

import player.PlayerController
import player.PlayerEngine

import remote.RemoteBackend

import render.FrameRenderer
import render.RenderItem
import render.RenderSink

import scheduling.EventScheduler

import shared.Holder

import source.LoadEvent
import source.PeriodId
import source.SourceEventListener

import tracking.PeriodTracker

import transport.TransportEvent
import transport.TransportTarget

import app.serialize.ViewDragCallback

import video.SurfaceSyncer

/**
 * Holds the three arguments and the opcode exactly as given, and does nothing until run() is
 * called. No check ties the arguments to the opcode at construction.
 */
class SwitchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val opcode: Int,
) : Runnable {
    /**
     * Builds the opcode 7 runnable: the scheduler becomes first, the target second and the event
     * third, matching the casts in that branch.
     */
    constructor(
        scheduler: EventScheduler,
        target: TransportTarget,
        callback: ScheduleCallback,
        event: TransportEvent
    ) : this(scheduler, target, event, 7)
    /**
     * Each branch reads only its own casts. A wrong argument type therefore shows up only when the
     * runnable executes, not when it is created.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val record=first as BlobListRecord
                val presenter=second as ActionModePresenter
                val session=third as ActionModeSession
                // Starts a floating action mode on the record's view, with a callback that wraps
                // the presenter. If no mode is returned, the session is closed rather than left
                // open.
                val mode=record
                    .view
                    .startActionMode(ActionModeCallback(presenter), ActionMode.TYPE_FLOATING)
                if (mode == null) {
                    session.close()
                }
            }
            1 -> {
                val state=first as androidx.fragment.app.l_2
                val view=second as View
                val animationInfo=third as androidx.fragment.app.g_2
                // The view transition is ended on the state's field before a() is called on the
                // animation info. This order of the two calls is fixed here.
                state
                    .a
                    .endViewTransition(view)
                animationInfo.a()
            }
            2 -> {
                val plugin=first as AWSHubPlugin
                val channel=second as HubChannel
                val event=third as HubEvent
                // Forwards plugin, channel and event unchanged to the static helper on
                // AWSHubPlugin.
                AWSHubPlugin.b(plugin,channel, event)
            }
            3 -> {
                val fragment=first as BrazeFeedFragment
                val event=second as FeedUpdatedEvent
                val listView=third as ListView
                // The helper takes listView, event, fragment, which is not the stored order. The
                // arguments are reordered here to match.
                BrazeFeedFragment.l(listView, event, fragment)
            }
            4 -> {
                val fragment=first as BrazeXamarinFormsFeedFragment
                val event=second as FeedUpdatedEvent
                val listView=third as ListView
                // Same reordering as the previous branch, for the other feed fragment type.
                BrazeXamarinFormsFeedFragment.e(listView, event, fragment)
            }
            5 -> {
                val view=first as View
                val messageView=second as InAppMessageImmersiveBaseView
                val parent=third as ViewParent
                // Passes view, message view and parent, in stored order, to the static helper.
                InAppMessageImmersiveBaseView.b(view, messageView, parent)
            }
            6 -> {
                val store=first as KeyValueStore
                val context=second as com.launchdarkly.sdk.c_2
                val value=third as String
                // The key is anonKey_ followed by the context's a field. For a field holding abc,
                // the value is stored under anonKey_abc in the LaunchDarkly namespace.
                store.setValue("LaunchDarkly", "anonKey_" + context.a, value)
            }
            7 -> {
                val scheduler=first as EventScheduler
                val target=second as TransportTarget
                val backendName=target.backendName
                val event=third as TransportEvent
                val logger: Logger=EventScheduler.LOGGER
                try {
                    // Looks up the backend registered under the target's name. An unregistered
                    // name only logs a warning, and nothing is scheduled.
                    val backend=scheduler.backends.get(backendName)
                    if (backend == null) {
                        val message="Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    }
                    else {
                        // The backend decorates the event first. The task built from scheduler,
                        // target and the decorated event, with code 5, then runs inside the
                        // guard's critical section.
                        val decorated=(backend as RemoteBackend).decorate(event)
                        val guard=scheduler.guard
                        val task=com.braze.ui.inappmessage.e_2(scheduler,
                            target,
                            decorated,
                            5)
                        (guard as EventStore).runCriticalSection(task)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or the critical section is logged and
                    // not rethrown, so run() returns normally.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            8 -> {
                val holder=first as FrameHolder
                val bitmap=second as Bitmap
                val format=third as TrackFormat
                (holder.listener as BitmapListener).onBitmap(bitmap,
                    format)
            }
            9 -> {
                val handler=first as ConnectionHandler
                val builder=second as FixedListBuilder
                val result=third as SessionResult
                // The callback registry's owner is the player session, whose pending queue is
                // either reset or extended below.
                val registry=handler.callbacks
                val items=builder.build()
                val session=registry.owner as PlayerSession
                val queue=session.pendingQueue
                // A result code of 7003 while the session state is anywhere from 1 to 6 forces a
                // reconnect. State 0, or any other code, takes the append path instead.
                if (result.code ==
                    7003) {
                    val state=session.state
                    if ((state ==
                                5) || (state ==
                                6) || (state ==
                                1) || (state ==
                                2) || (state ==
                                3) || (state ==
                                4)) {
                        // Before reconnecting, the pending request, command and queued items are
                        // dropped, the queue mode is set to 6, and the state is set to 0.
                        session.pendingRequest=null
                        session.pendingCommand=null
                        queue.clear()
                        queue.mode=6
                        session.state=0
                        val connection=session.connection
                        // Reconnects with a new request built from the session's token, handler,
                        // looper and context. requireNonNull throws if the token is null. The
                        // return skips the append path.
                        session.connect(connection,
                            ConnectionRequest(Objects.requireNonNull(session.token),
                                session.handler,
                                session.looper,
                                0,
                                null,
                                session.context),
                            session.looper, 0L)
                        return
                    }
                }
                // Otherwise the built items are appended to the queue's builder and the pending
                // command is cleared. Listeners then receive the result before the state returns
                // to 0.
                val pending=queue.builder as FixedListBuilder
                pending.addAll(items)
                session.pendingCommand=null
                val listeners=session.listeners
                listeners.enqueue(-1,
                    com.braze.ui.inappmessage.i_2(4,
                        session,
                        result))
                listeners.flush()
                session.state=0
            }
            10 -> {
                val syncer=first as SurfaceSyncer
                val surfaceView=second as SurfaceView
                val callback=third as Runnable
                // The root surface control is null when the view is not attached. In that case
                // nothing happens, and the callback is not run either.
                val rootSurfaceControl=surfaceView.rootSurfaceControl
                if (rootSurfaceControl != null) {
                    // Creates a sync group, stores it on the syncer and adds the root surface.
                    // checkState fails if add returns false.
                    val group=SurfaceSyncGroup("exo-sync-b-334901521")
                    syncer.syncGroup=group
                    Checks.checkState(group
                        .add(rootSurfaceControl, com.braze.ui.inappmessage.h_2(2)))
                    // The callback runs only after the root surface has joined the group. An empty
                    // transaction is then applied on the next draw.
                    callback.run()
                    rootSurfaceControl.applyTransactionOnDraw(
                        SurfaceControl.Transaction())
                }
            }
            11 -> {
                val controller=first as PlayerController
                val builder=second as FixedListBuilder
                val periodId=third as PeriodId
                val collector=controller.analytics
                // Builds the period list and stores an immutable copy as the tracker's queue.
                val periods=builder.build()
                val tracker = collector.queueTracker
                val player=collector.player
                tracker.queue=FixedList.copyOf(periods)
                // With a non-empty list, the first entry becomes the playing period and the given
                // id becomes the reading period. An empty list leaves both unchanged.
                if (periods.isNotEmpty()) {
                    tracker.playingPeriod=periods[0] as PeriodId
                    tracker.readingPeriod=periodId
                }
                // The current period is resolved only when it is unset, from the player, the
                // queue, the playing period and the period details. An existing value is kept.
                if (tracker.currentPeriod as PeriodId? == null) {
                    tracker.currentPeriod=PeriodTracker.resolve(player,
                        tracker.queue as FixedList,
                        tracker.playingPeriod as PeriodId,
                        tracker.period as PeriodDetails)
                }
                // Finally refreshes the tracker against the player's current timeline.
                tracker.update(((player as PlayerEngine).currentTimeline()))
            }
            12 -> {
                val holder=first as TargetHolder
                val pair=second as Pair<*, *>
                // The pair carries the window index first and the period id second. Both are cast
                // and handed to the collector together with the event.
                val event=third as LoadEvent
                ((holder.owner as EventDispatcher).collector as AnalyticsCollector)
                    .onLoadEvent(pair.first as Int, pair.second as PeriodId, event)
            }
            13 -> {
                // Either the given trace context or a fallback goes to b_2.d along with the
                // options, .scope-cache and trace.json.
                val options=(first as io.sentry.cache.g_2).a
                val traceContext=second as v5_2?
                val scope=third as k3_2
                // A null trace context is replaced by one built from the scope's propagation trace
                // and span ids, named default, with i set to auto.
                if (traceContext == null) {
                    val propagation=scope.q
                    val traceId=propagation.primary as io.sentry.protocol.u_2
                    val spanId=propagation.secondary as x5_2
                    val fallback=v5_2(traceId, spanId, "default", null)
                    fallback.i="auto"
                    io.sentry.cache.b_2.d(options, fallback, ".scope-cache", "trace.json")
                }
                else {
                    io.sentry.cache.b_2.d(options, traceContext, ".scope-cache", "trace.json")
                }
            }
            14 -> {
                val config=first as FontLoaderConfig
                val callback=second as ResultCallback
                val executor=third as ThreadPoolExecutor
                try {
                    // A device without the font provider lands in the catch below: the callback
                    // gets the failure and the executor is shut down.
                    val provider=ViewDragCallback.findFontProvider(config.context) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device.")
                    val metadataLoader=provider.b as FontMetadataLoader
                    // The loader's executor is set under the loader's lock. Loading then starts
                    // with a wrapper around the callback and the executor.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor=executor
                    }
                    (provider.b as MetadataLoader).load(LoadCallbackWrapper(callback, executor))
                } catch (e: Throwable) {
                    // Any throwable, including one from load itself, is reported to the callback,
                    // and then the executor is shut down.
                    callback.onFailure(e)
                    executor.shutdown()
                }
            }
            15 -> {
                val holder=first as Holder
                val message=second as String
                val signal=third as CompletionSignal
                // A handler exception goes to holder.onError. The signal completes in finally,
                // whether handling succeeds or throws.
                try {
                    (holder.secondary as MessageHandler).handle(message, signal)
                } catch (e: Exception) {
                    holder.onError(e)
                } finally {
                    signal.complete()
                }
            }
            16 -> {
                val target=first as EventTarget
                val listener=second
                // Forwards the target's window index and period id, together with the event, to
                // the listener.
                val event=third as LoadEvent
                (listener as SourceEventListener).onEvent(target.windowIndex, target.periodId, event)
            }
            else -> {
                // Every opcode without its own branch ends here: a RenderItem made from the size
                // and the renderer's format is submitted to the sink. checkNotNull fails when the
                // renderer has no format.
                val renderer=first as FrameRenderer
                val sink=second as RenderSink
                val size=third as FrameSize
                val format = renderer.format
                Checks.checkNotNull(format)
                sink.submit(RenderItem(size, format))
            }
        }
    }
}
