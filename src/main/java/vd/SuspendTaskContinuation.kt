/*
 * Runs one of several unrelated suspending jobs, chosen by the integer source, on the three stored
 * values. Each branch casts destination, info, sessionInfo and sometimes the receiver to the types
 * it needs, so a value of the wrong type fails with a cast error. The secondary constructors fill
 * source and the matching slot for the two branches that take a single argument. Branch 0 reads
 * through a store's coordinator lock and, depending on the cached state, first runs an initial
 * read or rethrows a stored failure. Branch 1 totals a debug time offset, branch 12 hands the
 * editor's current state to a transform, and the default branch forwards a request to a
 * component's handler.
 */
package vd

import ai.leonardo.graphql.InitMediaType
import app.di.DispatchingCollector
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos.SessionInfo
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.editor.action.CaldaZaStoreState
import app.format.ImageRequest
import app.model4.SelectedGuidanceMedia
import app.state8.ModifierProvider
import app.state8.MutableStateHolder
import app.state8.UpdateHandler
import app.generation5.GarviNiaViewModel

/**
 * Suspending task whose work is picked by [source]; [destination], [info] and
 * [sessionInfo] hold the values the task was created with.
 */
class SuspendTaskContinuation(
    @JvmField val destination: Any?,
    @JvmField val info: Any?,
    @JvmField val sessionInfo: Any?,
    @JvmField val source: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves destination null, so this form only suits branches that never read it.
     */
    constructor(info: Any?, sessionInfo: Any?, source: Int) : this(null, info, sessionInfo, source)

    /**
     * Stores the transform in sessionInfo with source 12, which passes it the editor's current
     * state.
     */
    constructor(transform: suspend (zd.EditorState) -> Any?) : this(null, null, transform, 12)

    /**
     * Stores the clock in sessionInfo with source 1, which reads the debug offset from the clock's
     * repository.
     */
    constructor(debugClock: app.time2.DebugClock) : this(null, null, debugClock, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (source) {
            0 -> {
                val tracer = sessionInfo as th.Tracer
                val request = info as ReadRequest
                val store = destination as StoreCore
                // With a loaded state the read runs under the coordinator lock right away, and no
                // initial read is done.
                val state = store.cache.currentState()
                if (state is LoadedState) {
                    return store.coordinator().withLock(
                        ReadUnderLock(store, tracer, request.context, request.transform, null)
                    )
                }
                // Any state other than a read failure or uninitialized is terminal: a final state
                // rethrows its exception and an unexpected state throws IllegalStateException.
                if (state !is ReadFailure && state !is UninitializedState) {
                    if (state is FinalState) {
                        throw state.exception
                    }
                    if (state is UnexpectedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                // A cached state that is not the one the request last saw has its read exception
                // rethrown instead of a new initial read.
                if (state !== request.lastState) {
                    throw (state as ReadFailure).readException
                }
                // Runs the initial read under a traced section first, so the locked read below
                // finds the cache filled.
                org.slf4j.helpers.k_2.D0(
                    "DataStore.readAndInitOrPropagateAndThrowFailure",
                    tracer,
                    InitialRead(store, null)
                )
                store.coordinator().withLock(
                    ReadUnderLock(store, tracer, request.context, request.transform, null)
                )
            }
            1 -> {
                val repository = (sessionInfo as app.time2.DebugClock).repository
                try {
                    // Missing offset parts count as zero unless all three are missing; for example
                    // days null, hours 2 and minutes null give 2 hours plus two zero durations.
                    // Any exception while reading gives null.
                    val days = sy.n_2.s(repository.read("key_debug_time_offset_days"))
                    val hours = sy.n_2.s(repository.read("key_debug_time_offset_hours"))
                    val minutes = sy.n_2.s(repository.read("key_debug_time_offset_minutes"))
                    if (days == null && hours == null && minutes == null) {
                        return null
                    }
                    gy.b_2.d(gy.j_2.s(days ?: 0, gy.e_2.DAYS)) +
                        gy.b_2.d(gy.j_2.s(hours ?: 0, gy.e_2.HOURS)) +
                        gy.b_2.d(gy.j_2.s(minutes ?: 0, gy.e_2.MINUTES))
                } catch (e: Exception) {
                    null
                }
            }
            2 -> {
                app.blueprint4.Submitter.submit(destination as app.blueprint4.Submitter, info as String, sessionInfo as String)
                Unit
            }
            3 -> {
                // An inactive playback returns at once, without waiting for the work or calling
                // the callback.
                if (!(destination as app.navigation5.Playback).isActive) {
                    return Unit
                }
                app.ui3.Jobs.await(info as app.adapters.PendingWork)
                (sessionInfo as Function1<Any?, Any?>).invoke(app.navigation5.Completed)
                Unit
            }
            4 -> {
                (info as UpdateHandler).invoke(receiver as CoroutineScope, sessionInfo as upload.Update)
                Unit
            }
            5 -> {
                val flow = sessionInfo as Flow<Any?>
                val context = info as CoroutineContext
                val holder = receiver as MutableStateHolder
                // An empty context collects in the caller's own context; any other context moves
                // collection into it with withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(je.ForwardingCollector(holder, 2))
                } else {
                    withContext(context, je.ContextCollect(flow, holder, null, 1))
                }
                Unit
            }
            6 -> {
                // Only the captured source's presence is required here.
                destination as Source
                Unit
            }
            7 -> {
                val entry = destination as Map.Entry<*, *>
                // A null entry value throws here, before the completion message is logged.
                entry.value!!
                (info as SessionInfo).id
                mv.SdkLog.debug(
                    "Source " + (entry.key as String) + " has completed all work related to session initialization.",
                    null,
                    null
                )
                // Without an active lifecycle state the branch returns Unit early.
                if (app.lifecycle2.ActiveState.current == null) {
                    return Unit
                }
                entry.value!!
                Unit
            }
            8 -> {
                val media = destination as SelectedGuidanceMedia
                val editor = info as app.quasalor.GuidanceEditor
                // An explicit strength on the media wins; otherwise the strength is fetched from
                // the metadata source by the media id.
                val strength = media.strength ?: editor.metadataSource.fetch(media.id).strength
                val input = sessionInfo as app.model4.GuidanceInput
                val request = ImageRequest(
                    input.uri,
                    media.label ?: "",
                    if (media.isUploaded) InitMediaType.Uploaded else InitMediaType.Generated,
                    strength,
                    app.mappers.Conversions.convert(input.kind),
                    media.id
                )
                val store = editor.store
                // The store is updated before it is persisted, so the bytes written and the
                // snapshot published both include the added guidance.
                store.update(editor.reducer.reduce(store.state, app.editor.action.AddGuidance(request)).state as CaldaZaStoreState)
                editor.storage.write(editor.store.state.toBytes())
                editor.publish(editor.snapshot())
                Unit
            }
            9 -> {
                val model = destination as app.pipeline.ScreenModel
                // The screen model's state is observed as a flow and each emission goes to the
                // dispatching collector with the given function and modifier provider.
                val flow = sy.n_2.m(app.state8.SnapshotFlows.observe(app.pipeline.StateReader(model, 5)))
                flow.collect(DispatchingCollector(18, info as Function1<*, *>, sessionInfo as ModifierProvider))
                Unit
            }
            10 -> {
                val generationId = info as String
                val viewModel = destination as GarviNiaViewModel
                // The upscale settings are taken before subscribing, so every result for this
                // generation is handled with the same settings.
                val settings = sy.n_2.s(viewModel.settingsStore.updates()) as app.payment.UpscaleSettings
                val api = viewModel.upscaleApi
                // Subscribes to the video_upscale operation for this generation id, with a query
                // task, result mapper and error mapper built from the API.
                val results = app.flow.collect.GraphClient.subscribe(
                    api.b as app.flow.collect.GraphClient,
                    "video_upscale",
                    hx.e0_2.M(generationId),
                    app.background.tasks.QueryTask(api, null, 25),
                    null,
                    app.adapter.ResultMapper(5, null, 1),
                    app.adapter.ErrorMapper(4, null, 1),
                    null,
                    200
                )
                results.collect(app.data.remote.UpscaleCollector(viewModel, generationId, settings, 13))
                Unit
            }
            11 -> {
                val player = destination as foundation.PlayerModel
                try {
                    // Visible is set true only if the animation to zero finishes without throwing.
                    player.offset.animateTo(
                        0.0f,
                        info as app.purchase.MotionSpec,
                        foundation.FrameCallback(sessionInfo as wa.Progress, player, 1)
                    )
                    player.visible.value = true
                } finally {
                    // Animating is cleared in finally, so it is reset even if the animation throws
                    // or is cancelled.
                    player.setAnimating(false)
                }
                Unit
            }
            12 -> {
                val editor = receiver as zd.Editor
                // The state is read before the transform runs, and that same state is returned,
                // not the transform's result.
                val state = editor.current()
                (sessionInfo as suspend (zd.EditorState) -> Any?).invoke(state)
                state
            }
            else -> {
                // Any source value not matched above, including negatives, falls through to the
                // component's handler.
                val handler = (destination as il.Component).handler as app.support.Handler
                handler.handle(info as rl.Request, sessionInfo as jl.CallOptions)
            }
        }
    }
}
