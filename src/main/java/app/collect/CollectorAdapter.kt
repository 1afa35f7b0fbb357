/*
 * Routes every emitted value through one branch picked by the integer kind fixed at construction,
 * and casts the untyped target and source to whatever that branch needs. The branches fall into
 * three groups: tracking Compose interaction streams (focus, hover, press, drag) to derive flags
 * or a ripple layer's alpha, filtering or reshaping values for a downstream collector, and pushing
 * results into view-model or UI state. An instance keeps state only through the mutable objects
 * passed in as target or source, such as Ref holders, lists or maps. That state lives as long as
 * those objects. The casts run on each emit, so a kind paired with the wrong object types fails
 * with ClassCastException on the first value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collect

import ai.leonardo.configuration.data.model.RemoteValues
import ai.leonardo.configuration.data.model.convertToDomain
import ai.leonardo.core.data.graphql.Android_GenerateMutation
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import concurrency.launchSafely
import app.core.FavoriteModelsStore
import data.GenerationRepository
import garvinia.VariationSelected
import app.blueprints.ScriptUtils
import app.generation3.Generation
import generation.GenerationItem
import group.GroupLoader
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.di.MainViewModel
import main.Ready
import mapping.toProfileState
import app.profile2.ProfileViewModel
import progress.ProgressUpdate
import remoteconfig.RemoteValuesRepository
import request.RequestParams
import app.di.ReconcileGate
import timber.log.Timber
import app.model3.VideoGenerationJobDomain
import ea.*
import z9.*
import androidx.compose.runtime.MutableFloatState

/**
 * The meaning of target and source depends on kind. Callers must pass exactly the types the chosen
 * branch casts them to, because nothing is checked at construction.
 * Kind 13 (pass on all but the first value) stands in SkipFirstCollector.
 */
class CollectorAdapter(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 6, where each progress update first sets the boolean state to true and then
     * passes the update's value on to the target.
     */
    constructor(source: MutableState<Boolean>, target: MutableFloatState) : this(6, target, source)

    /**
     * Fixes kind 12, which turns generate-mutation responses into video jobs for the target
     * collector and uses the repository as source.
     */
    constructor(target: FlowCollector<Any?>, upstream: ry.q_2, source: GenerationRepository) : this(12, target, source)

    // Sends START once, on the first positive subscription count.
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts do nothing. The started flag is never cleared here, so a count
        // that falls to zero and rises again sends nothing further.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (source as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Any kind without its own branch, including negative ones, falls through to the final branch,
     * which counts held presses.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The list holds each Focus that has not yet been matched by an Unfocus. Other
            // interaction types leave the list alone, but the state is still rewritten from the
            // list's size.
            0 -> {
                val list = target as ArrayList<Interaction>
                when (value as Interaction) {
                    is FocusInteraction.Focus -> list.add(value)
                    is FocusInteraction.Unfocus -> list.remove(value.focus)
                }
                (source as MutableState<Boolean>).value = list.isNotEmpty()
            }

            // The map in source links each original press to its shifted copy, so a later Release
            // or Cancel refers to the object that was actually emitted. Entries are removed when
            // the press ends. An unmatched end event is forwarded unchanged.
            1 -> {
                val scope = source as aa.z0_2
                val t = value as Interaction
                // Presses are re-emitted with a shifted position; release and cancel follow their press.
                val mapped: Interaction = when (t) {
                    is PressInteraction.Press -> PressInteraction.Press(t.pressPosition.e(scope.a)).also { scope.b[t] = it }
                    is PressInteraction.Cancel -> (scope.b.remove(t.press) as PressInteraction.Press?)?.let { PressInteraction.Cancel(it) } ?: t
                    is PressInteraction.Release -> (scope.b.remove(t.press) as PressInteraction.Press?)?.let { PressInteraction.Release(it) } ?: t
                    else -> t
                }
                (target as FlowCollector<Any?>).emit(mapped)
            }

            2 -> {
                val ready = value as Ready
                // A false flag clears the label. A true flag with a null label leaves the current
                // label unchanged.
                if (!ready.flag) {
                    (target as MainViewModel).reconciler.updateLabel(null)
                } else {
                    ready.label?.let { (target as MainViewModel).reconciler.updateLabel(it) }
                }
                (target as MainViewModel).canReconcile = ready.ready
                // Gating fires only when ready goes from false to true, because source keeps the
                // previous value. For example, false, true, true sends one gate, while true,
                // false, true sends two. trySend does not suspend, so a full or closed channel
                // drops the event.
                if (ready.ready && !(source as Ref.BooleanRef).element) {
                    val s = (target as MainViewModel).reconciler
                    Timber.tag("OOAP")
                    Timber.d("ready for reconcile: epoch=" + s.epoch)
                    s.readyForReconcile = true
                    s.events.trySend(ReconcileGate(true, s.epoch))
                }
                (source as Ref.BooleanRef).element = ready.ready
            }

            // The callback receives the first number before the int state takes the second.
            3 -> {
                val p = value as Pair<*, *>
                val a = (p.first as Number).toInt()
                val b = (p.second as Number).toInt()
                (target as (VariationSelected) -> Any?).invoke(VariationSelected(a))
                (source as MutableIntState).intValue = b
            }

            // first() suspends until the source flow emits, then pairs that value with the
            // generation. It throws NoSuchElementException if the source completes without
            // emitting.
            4 -> {
                val gen = value as Generation
                val items = (source as Flow<Any?>).first()
                (target as FlowCollector<Any?>).emit(Pair(gen, items))
            }

            // The target string is used only in the log message, and every value goes to the
            // loader's results unchanged.
            5 -> {
                Timber.d("Emitting result for group: ${target as String}")
                (source as GroupLoader).results.emit(value)
            }

            6 -> {
                val update = value as ProgressUpdate
                (source as MutableState<Boolean>).value = true
                (target as MutableFloatState).floatValue = update.value
            }

            // Size and order are kept. Only items created strictly before the cutoff have pending
            // cleared: with a 10:00 cutoff, an item from 9:59 loses it, while one from 10:00 keeps
            // it.
            7 -> {
                val list = value as List<Any?>
                val out = ArrayList<Any?>(list.size)
                for (v in list) {
                    var gen = v as GenerationItem
                    if (gen.generation.createdAt.isBefore(source as ZonedDateTime)) gen = gen.copy(pending = null)
                    out.add(gen)
                }
                (target as FlowCollector<Any?>).emit(out)
            }

            // Ids are compared with the text form of the request's UUID, so they must use that
            // same format to match.
            8 -> {
                val event = value as ko.d_2
                // Only events for this request, or events without an id, pass.
                if (event.id == (source as ApolloRequest<*>).requestUuid.toString() || event.id == null) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            // A value that arrives while the flag is set is dropped, not held for later.
            9 -> {
                if (!(source as go.b_2).f) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            // The buffer holds start interactions whose end has not yet arrived. The mask is
            // rebuilt from the whole buffer on each event, so it describes the current state, not
            // a change. For example, Enter then Press gives 6, and a Release after that gives 2.
            10 -> {
                val event = value as Interaction
                val stats = source as m9.y0_2
                val buffer = target as MutableObjectList<Interaction>
                when (event) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> buffer.add(event)
                    is HoverInteraction.Exit -> buffer.remove(event.enter)
                    is FocusInteraction.Unfocus -> buffer.remove(event.focus)
                    is PressInteraction.Release -> buffer.remove(event.press)
                    is PressInteraction.Cancel -> buffer.remove(event.press)
                }
                // Bit flags: 1 focused, 2 hovered, 4 pressed.
                var delta = 0
                buffer.forEach { queued ->
                    when (queued) {
                        is HoverInteraction.Enter -> delta = delta or 2
                        is FocusInteraction.Focus -> delta = delta or 1
                        is PressInteraction.Press -> delta = delta or 4
                    }
                }
                // The mask is passed on for every event, even when it has not changed.
                stats.b.t(delta)
            }

            // The raw string is parsed through the store before the model list is forwarded.
            11 -> {
                val json = value as String
                val models = FavoriteModelsStore.parseLines(source as FavoriteModelsStore, json)
                (target as FlowCollector<Any?>).emit(models)
            }

            // An exception carried in the response is converted and thrown before the data is
            // read. Missing data raises IllegalStateException with the response in its message.
            12 -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw ScriptUtils.toException(it) }
                val data = response.data ?: error("Response data is null: $response")
                // Building the job and running the generated handler share one runCatching, so a
                // failure in either one goes the same way, and the handler runs before anything is
                // emitted.
                val result = runCatching {
                    val job = VideoGenerationJobDomain((data as Android_GenerateMutation.Data).generate.generationId)
                    (source as GenerationRepository).onGenerated.handler.run()
                    job
                }
                // A failure goes to ScriptUtils.rethrow first. getOrThrow then throws the original
                // error if that call returns.
                result.exceptionOrNull()?.let { ScriptUtils.rethrow(it) }
                (target as FlowCollector<Any?>).emit(result.getOrThrow())
            }

            14 -> {
                onSubscriptionCount((value as Number).toInt())
            }

            // emitWhenReady gets up to five seconds. A non-null result means it completed, so the
            // branch returns without emitting a second time.
            15 -> {
                val repository = source as RemoteValuesRepository
                val clientInitializer = repository.clientInitializer
                val values = repository.values
                val collector = target as FlowCollector<Any?>
                val finished = withTimeoutOrNull(5.seconds) { repository.emitWhenReady(collector) }
                if (finished != null) return
                Timber.tag("LaunchDarklyRemoteValuesRepository")
                Timber.d("timed out")
                // When nothing is stored yet, flags are loaded using the client's full key set.
                // The fetch below runs only if the values are still null after that load.
                if (values.value == null) {
                    val flagKeys = clientInitializer.awaitClient().allFlags().keys.toList()
                    repository.loadFlags(flagKeys)
                }
                // Falls back to fetching the values when none are stored.
                val domain = (values.value as RemoteValues?)?.convertToDomain()
                    ?: repository.fetchRemoteValues(clientInitializer.awaitClient().allFlags().keys.toList()).convertToDomain()
                collector.emit(domain)
            }

            // The animation runs in a launched coroutine, so emit does not wait for it, while
            // snapTo suspends inside the collector. For example, moving from (0,10) to (5,10)
            // snaps because y is the same, and moving to (0,20) animates.
            16 -> {
                val newOffset = value as Offset
                val state = target as Animatable<Offset, *>
                // Animates only a vertical change between two specified offsets; otherwise snaps.
                if (state.value.isSpecified && newOffset.isSpecified && state.value.y != newOffset.y) {
                    (source as CoroutineScope).launch { state.animateTo(newOffset) }
                } else {
                    state.snapTo(newOffset)
                }
            }

            // When w is set, presses go straight to the node. Otherwise they are queued in x. Any
            // other interaction builds the state layer on first use, from the node's p and s, and
            // keeps it in t so later events reuse it.
            17 -> {
                val observer = target as RippleNode
                val interaction = value as Interaction
                if (interaction is PressInteraction) {
                    if (observer.w) observer.V0(interaction) else observer.x.add(interaction)
                } else {
                    val scope = source as CoroutineScope
                    val orch = observer.t ?: run {
                        val bounded = observer.p
                        val rippleAlpha = observer.s
                        val created = StateLayer()
                        created.a = bounded
                        created.b = rippleAlpha
                        created.c = Animatable(0f)
                        created.d = ArrayList<Interaction>()
                        tb.o_2.m(observer)
                        observer.t = created
                        created
                    }
                    var targetAlpha = 0f
                    val active = orch.d as ArrayList<Interaction>
                    // Only hover, focus and drag change the active list. Any other type leaves
                    // emit through the else branch.
                    when (interaction) {
                        is HoverInteraction.Enter -> active.add(interaction)
                        is HoverInteraction.Exit -> active.remove(interaction.enter)
                        is FocusInteraction.Focus -> active.add(interaction)
                        is FocusInteraction.Unfocus -> active.remove(interaction.focus)
                        is DragInteraction.Start -> active.add(interaction)
                        is DragInteraction.Stop -> active.remove(interaction.start)
                        is DragInteraction.Cancel -> active.remove(interaction.start)
                        else -> return
                    }
                    // The most recent interaction still active decides the layer's target alpha:
                    // 0.08 for hover, 0.1 for focus, 0.16 for drag. An animation starts only when
                    // that top entry changes.
                    val newTop = active.lastOrNull()
                    if (orch.e as Interaction? != newTop) {
                        if (newTop != null) {
                            (orch.b as z9.e1_2).invoke()
                            val hovered = newTop is HoverInteraction.Enter
                            if (hovered) {
                                targetAlpha = 0.08f
                            } else if (newTop is FocusInteraction.Focus) {
                                targetAlpha = 0.1f
                            } else if (newTop is DragInteraction.Start) {
                                targetAlpha = 0.16f
                            }
                            // Hover keeps the default spec, while focus and drag fade in over 45
                            // ms with linear easing.
                            var spec: TweenSpec<Float> = y9.g_2.a
                            if (!hovered) {
                                if (newTop is FocusInteraction.Focus) {
                                    spec = TweenSpec(45, 0, LinearEasing)
                                } else if (newTop is DragInteraction.Start) {
                                    spec = TweenSpec(45, 0, LinearEasing)
                                }
                            }
                            val alpha = targetAlpha
                            scope.launch { orch.c.animateTo(alpha, spec) }
                        } else {
                            // Once nothing is active, alpha fades to 0. The fade takes 150 ms only
                            // if the last top entry was a drag start, and uses the default spec
                            // otherwise.
                            val previous = orch.e as Interaction?
                            var spec: TweenSpec<Float> = y9.g_2.a
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                spec = TweenSpec(150, 0, LinearEasing)
                            }
                            scope.launch { orch.c.animateTo(0f, spec) }
                        }
                        // Recording the new top entry ensures the same interaction does not start
                        // a second animation.
                        orch.e = newTop
                    }
                }
            }

            18 -> {
                val request = value as RequestParams
                val viewModel = target as ProfileViewModel
                // A request with an error is ignored. Otherwise the state is updated synchronously
                // before onRequest is launched through launchSafely.
                if (request.error == null) {
                    viewModel.state.update(toProfileState(request.value))
                    launchSafely(source as CoroutineScope, null) { viewModel.onRequest(request) }
                }
            }

            19 -> {
                val active = target as ArrayList<Interaction>
                when (value as Interaction) {
                    is FocusInteraction.Focus -> active.add(value)
                    is FocusInteraction.Unfocus -> active.remove(value.focus)
                }
                val shouldBeFocused = active.isNotEmpty()
                val node = source as z9.q1_2
                // This uses the same focus tracking as kind 0, but the node is changed and Z0 is
                // called only when the focused value actually flips.
                if (shouldBeFocused != node.v) {
                    node.v = shouldBeFocused
                    node.Z0()
                }
            }

            else -> {
                // Counts presses that are still held.
                val stats = target as Ref.IntRef
                when (value as Interaction) {
                    is PressInteraction.Press -> stats.element++
                    is PressInteraction.Release -> stats.element--
                    is PressInteraction.Cancel -> stats.element--
                }
                // Pressed is true only while the count is above zero. For example, Press, Press,
                // Release leaves 1, which still counts as pressed.
                val pressed = stats.element > 0
                val host = source as z9.p7
                // The host field is written, and tb.o_2.n is called, only when the pressed value
                // changes.
                if (host.r != pressed) {
                    host.r = pressed
                    tb.o_2.n(host)
                }
            }
        }
    }
}
