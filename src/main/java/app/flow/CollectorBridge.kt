/*
 * Turns values from many kinds of flows into side effects or downstream emissions through one
 * FlowCollector class, where caseIndex picks the branch in emit and outer and context are read as
 * whatever that branch needs. The casts are unchecked, so a caller must pass outer and context of
 * the types its case expects, or emit throws ClassCastException. State that lasts across
 * emissions, such as Ref counters, interaction lists, mapped presses and node fields, lives in
 * those passed-in objects rather than in the class itself. So one instance keeps its state only as
 * long as the same objects are passed in.
 */
package app.flow

import ai.leonardo.configuration.data.model.RemoteValues
import ai.leonardo.configuration.data.model.convertToDomain
import ai.leonardo.core.data.graphql.Android_GenerateMutation
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import errors.ErrorMapper
import events.PassThroughPayload
import app.generation.ContentRepository
import generations.GenerationItem
import graphql.GraphQlRequest
import com.apollographql.apollo.api.ApolloResponse
import indication.InteractionFlagsNode
import interaction.OffsetInteractionSource
import java.time.ZonedDateTime
import jobs.VideoGenerationJobData
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.blueprint.store.PollingGroup
import purchase.ReconcileRequest
import app.analytics.LaunchDarklyRemoteValuesRepository
import ripple.RippleIndicationNode
import ripple.RippleSpecs
import socket.SocketMessage
import statelayer.RippleStateLayer
import subscription.SubscriptionSession
import switches.SwitchThumbNode
import switches.TextFieldIndicatorNode
import timber.log.Timber
import updates.UpdateEvent

// Flow collector shared by several collection sites; caseIndex selects what emit does.
class CollectorBridge(
    val caseIndex: Int,
    val outer: Any?,
    val context: Any?,
) : FlowCollector<Any?> {

    /**
     * Binds case 4: the collector becomes outer and the repository becomes context, so emit can
     * map mutation responses and refresh the balance store.
     */
    constructor(
        collector: FlowCollector<*>,
        upstream: Flow<*>,
        repository: ContentRepository,
    ) : this(4, collector, repository)

    /**
     * Binds case 3: the downstream SharingCommand collector becomes outer and the started flag
     * becomes context.
     */
    constructor(
        started: Ref.BooleanRef,
        downstream: FlowCollector<*>,
    ) : this(3, downstream, started)

    /**
     * Emits START at most once for each started flag, the first time the subscription count is
     * above zero. Nothing here resets the flag, so counts 0, 1, 2, 0, 1 give a single START at the
     * first 1, and a later drop to zero emits no STOP.
     */
    suspend fun emitStartOnce(subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            val started = context as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (outer as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Any caseIndex not listed, including negative ones, falls to the else branch that trims
     * generation progress.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The BooleanRef in context holds the previous canReconcile, so a reconcile
                // request is sent only when it goes from false to true.
                val gate = value as ReconcileGate
                val viewModel = outer as SubscriptionViewModel
                // An inactive gate clears the account id. An active gate with a null id keeps
                // whatever id was set before.
                if (!gate.isActive) {
                    viewModel.googleOoapPurchaseCoordinator.updateAccountId(null)
                } else {
                    val id = gate.accountId
                    if (id != null) {
                        viewModel.googleOoapPurchaseCoordinator.updateAccountId(id)
                    }
                }

                viewModel.canReconcile = gate.canReconcile
                // Edge trigger example: canReconcile values false, true, true, false, true send
                // two requests, one at each false-to-true step.
                if (gate.canReconcile && !(context as Ref.BooleanRef).element) {
                    val coordinator = viewModel.googleOoapPurchaseCoordinator
                    Timber.tag("OOAP")
                    Timber.d("ready for reconcile: epoch=${coordinator.epoch}")
                    coordinator.readyForReconcile = true
                    // trySend does not suspend the collector, and its result is not checked here.
                    coordinator.reconcileRequests.trySend(ReconcileRequest(coordinator.epoch, true))
                }

                (context as Ref.BooleanRef).element = gate.canReconcile
                return
            }
            1 -> {
                // The group name in outer is used only for the log line. The value itself is
                // emitted into that group's result flow, which may suspend this collector.
                val group = outer as String
                Timber.d("Emitting result for group: $group")
                (context as PollingGroup).resultFlow.emit(value)
                return
            }
            2 -> {
                // Skips the first value, forwards the rest.
                val state = outer as Ref.IntRef
                // The IntRef stops counting at 1, so it never grows after the first value. For
                // values a, b, c, only b and c reach the downstream collector.
                if (state.element >= 1) {
                    (context as FlowCollector<Any?>).emit(value)
                } else {
                    state.element++
                }

                return
            }
            3 -> {
                // The value is the subscription count, accepted as any Number and turned into an
                // Int.
                emitStartOnce((value as Number).toInt())
                return
            }
            4 -> {
                val collector = outer as FlowCollector<VideoGenerationJobData>
                val response = value as ApolloResponse
                // Checks run in a fixed order: a response exception is mapped and thrown first,
                // then missing data fails, and only then is the generation id read.
                val exception = response.exception
                if (exception != null) {
                    throw ErrorMapper.toThrowable(exception)
                }

                val data = response.data
                    ?: error("Response data is null: $response")

                // runCatching covers the cast, the id read and the balance refresh, so any failure
                // there goes through ErrorMapper.rethrow. The later collector.emit is outside it,
                // so downstream errors are not mapped.
                val job = runCatching {
                    val generationId = (data as Android_GenerateMutation.Data).generate.generationId
                    val job = VideoGenerationJobData(generationId)
                    (context as ContentRepository).balanceRefresher.store.refresh()
                    job
                }.getOrElse { ErrorMapper.rethrow(it) }

                collector.emit(job)
                return
            }
            5 -> {
                val targetOffset = value as Offset
                val animatable = outer as Animatable<Offset, AnimationVector2D>
                // Animate only vertical moves between specified positions, snap otherwise.
                if (animatable.value.isSpecified && targetOffset.isSpecified && animatable.value.y != targetOffset.y) {
                    (context as CoroutineScope).launch {
                        animatable.animateTo(targetOffset)
                    }
                } else {
                    animatable.snapTo(targetOffset)
                }

                return
            }
            6 -> {
                val event = value as Interaction
                // Press events follow the ripple path. Until the node has a valid size they are
                // queued in pendingInteractions instead of being handled.
                val node = outer as RippleIndicationNode
                if (event is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(event)
                    } else {
                        node.pendingInteractions.add(event)
                    }

                    return
                }

                val scope = context as CoroutineScope
                var stateLayer = node.stateLayer
                // The state layer is created on the first non-press interaction, and the draw is
                // invalidated so the new layer is drawn.
                if (stateLayer == null) {
                    stateLayer = RippleStateLayer(node.bounded, node.rippleAlpha)
                    node.invalidateDraw()
                    node.stateLayer = stateLayer
                }

                val interactions = stateLayer.interactions
                // Interactions not listed here return early and leave the layer's list and alpha
                // untouched.
                when (event) {
                    is HoverInteraction.Enter -> interactions.add(event)

                    is HoverInteraction.Exit -> interactions.remove(event.enter)

                    is FocusInteraction.Focus -> interactions.add(event)

                    is FocusInteraction.Unfocus -> interactions.remove(event.focus)

                    is DragInteraction.Start -> interactions.add(event)

                    is DragInteraction.Stop -> interactions.remove(event.start)

                    is DragInteraction.Cancel -> interactions.remove(event.start)

                    else -> return
                }

                // The most recent interaction still active decides the layer. Hover enter then
                // focus gives focus. A later unfocus falls back to the hover.
                val newEvent = interactions.lastOrNull()
                val oldEvent = stateLayer.currentInteraction
                if (oldEvent != newEvent) {
                    if (newEvent != null) {
                        stateLayer.rippleAlpha.invoke()
                        val isHover = newEvent is HoverInteraction.Enter
                        // Target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag start.
                        val targetAlpha = if (isHover) {
                            0.08f
                        } else if (newEvent is FocusInteraction.Focus) {
                            0.1f
                        } else if (newEvent is DragInteraction.Start) {
                            0.16f
                        } else {
                            0.0f
                        }

                        // Entering hover uses the default tween. Entering focus or drag uses a 45
                        // ms linear tween.
                        var animationSpec: AnimationSpec<Float> = RippleSpecs.defaultTween
                        if (!isHover) {
                            if (newEvent is FocusInteraction.Focus) {
                                animationSpec = TweenSpec(45, 0, LinearEasing)
                            } else if (newEvent is DragInteraction.Start) {
                                animationSpec = TweenSpec(45, 0, LinearEasing)
                            }
                        }

                        scope.launch {
                            stateLayer.animatedAlpha.animateTo(targetAlpha, animationSpec)
                        }
                    } else {
                        // Fading to zero takes a 150 ms linear tween after a drag, and the default
                        // tween after hover, focus or anything else.
                        val animationSpec: AnimationSpec<Float> =
                            if (oldEvent is HoverInteraction.Enter || oldEvent is FocusInteraction.Focus) {
                                RippleSpecs.defaultTween
                            } else if (oldEvent is DragInteraction.Start) {
                                TweenSpec(150, 0, LinearEasing)
                            } else {
                                RippleSpecs.defaultTween
                            }

                        scope.launch {
                            stateLayer.animatedAlpha.animateTo(0.0f, animationSpec)
                        }
                    }

                    // currentInteraction changes only when the top interaction changes, so
                    // repeated events that leave the same top do not start new animations.
                    stateLayer.currentInteraction = newEvent
                }

                return
            }
            7 -> {
                val event = value as Interaction
                // The outer list tracks active focus events, and each Unfocus removes its matching
                // Focus. The node is invalidated only when the focused state flips.
                val focusInteractions = outer as ArrayList<Interaction>
                if (event is FocusInteraction.Focus) {
                    focusInteractions.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    focusInteractions.remove(event.focus)
                }

                val focused = focusInteractions.isNotEmpty()
                val node = context as TextFieldIndicatorNode
                if (focused != node.focused) {
                    node.focused = focused
                    node.invalidateIndicator()
                }

                return
            }
            8 -> {
                val event = value as Interaction
                val activePresses = outer as Ref.IntRef
                // The IntRef counts presses that are still open, and both Release and Cancel close
                // one. Two presses and one release leave a count of 1, so the thumb stays pressed.
                if (event is PressInteraction.Press) {
                    activePresses.element++
                } else if (event is PressInteraction.Release) {
                    activePresses.element--
                } else if (event is PressInteraction.Cancel) {
                    activePresses.element--
                }

                val pressed = activePresses.element > 0
                val node = context as SwitchThumbNode
                // isPressed is written and measurement invalidated only when the pressed state
                // changes.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    node.invalidateMeasurement()
                }

                return
            }
            9 -> {
                val event = value as Interaction
                // Uses the same focus bookkeeping as case 7, but on every emission it writes
                // whether any focus is active into a MutableState.
                val focusInteractions = outer as ArrayList<Interaction>
                if (event is FocusInteraction.Focus) {
                    focusInteractions.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    focusInteractions.remove(event.focus)
                }

                (context as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
                return
            }
            10 -> {
                val source = context as OffsetInteractionSource
                // mappedPresses is keyed by the original press. An end event with no stored
                // mapping is passed on unchanged, and removing the entry on release or cancel
                // keeps the map from growing.
                val mappedPresses = source.mappedPresses
                val downstream = outer as FlowCollector<Interaction>
                var event = value as Interaction
                // Presses are shifted by the source's offset; their ends refer to the shifted press.
                if (event is PressInteraction.Press) {
                    // Example: a press at (100,50) with delta (20,10) is passed on as a press at
                    // (80,40).
                    val mappedPress = PressInteraction.Press(event.pressPosition - source.delta)
                    mappedPresses.put(event, mappedPress)
                    event = mappedPress
                } else if (event is PressInteraction.Cancel) {
                    val mappedPress = mappedPresses.remove(event.press)
                    if (mappedPress != null) {
                        event = PressInteraction.Cancel(mappedPress)
                    }
                } else if (event is PressInteraction.Release) {
                    val mappedPress = mappedPresses.remove(event.press)
                    if (mappedPress != null) {
                        event = PressInteraction.Release(mappedPress)
                    }
                }

                downstream.emit(event)
                return
            }
            11 -> {
                // Marks that an update has arrived and copies the event's float into the float
                // state.
                val event = value as UpdateEvent
                (outer as MutableState<Boolean>).value = true
                (context as MutableFloatState).floatValue = event.value
                return
            }
            12 -> {
                val repository = context as LaunchDarklyRemoteValuesRepository
                val clientProvider = repository.clientProvider
                val remoteValues = repository.remoteValues
                val flow = outer as FlowCollector<Any?>
                // Waits up to five seconds for collectRemoteValues. A null result, which is what a
                // timeout yields, moves on to the fallback below.
                val completed = withTimeoutOrNull(5.seconds) {
                    repository.collectRemoteValues(flow)
                }
                if (completed != null) {
                    return
                }

                Timber.tag("LaunchDarklyRemoteValuesRepository")
                Timber.d("timed out")
                // Refreshes from the client's flag keys only when nothing is cached yet.
                if (remoteValues.value == null) {
                    val client = clientProvider.getClient()
                    repository.refreshRemoteValues(client.allFlags().keys.toList())
                }

                // Prefers the cached values after the refresh and fetches directly only if they
                // are still null. On this path exactly one domain value is emitted.
                val domain = (remoteValues.value as RemoteValues?)?.convertToDomain()
                    ?: run {
                        val client = clientProvider.getClient()
                        repository.fetchRemoteValues(client.allFlags().keys.toList()).convertToDomain()
                    }

                flow.emit(domain)
                return
            }
            13 -> {
                // The first element of the pair is the new index and goes to the callback. The
                // second is stored as the previous index, after the callback runs.
                val pair = value as Pair<*, *>
                val newIndex = (pair.first as Number).toInt()
                val previousIndex = (pair.second as Number).toInt()
                (outer as (PassThroughPayload) -> Unit).invoke(PassThroughPayload(newIndex))
                (context as MutableIntState).intValue = previousIndex
                return
            }
            14 -> {
                // first() collects the context flow again on every emission and suspends until it
                // yields. If that flow completes empty, first() throws NoSuchElementException.
                val current = context as Flow<*>
                (outer as FlowCollector<Any?>).emit(Pair(value, current.first()))
                return
            }
            15 -> {
                val message = value as SocketMessage
                val downstream = outer as FlowCollector<Any?>
                // Passes on socket messages whose id matches this request's UUID, and messages
                // that carry no id at all.
                if (message.id == (context as GraphQlRequest).requestUuid.toString() || message.id == null) {
                    downstream.emit(value)
                }

                return
            }
            16 -> {
                val downstream = outer as FlowCollector<Any?>
                // Drops values once the session reports it is closed, and passes them on before
                // that.
                if (!(context as SubscriptionSession).isClosed) {
                    downstream.emit(value)
                }

                return
            }
            17 -> {
                val event = value as Interaction
                val node = context as InteractionFlagsNode
                val interactions = outer as MutableObjectList<Interaction>
                // Each end event removes the start event it refers to, so the list holds only
                // interactions that are still active.
                if (event is HoverInteraction.Enter || event is FocusInteraction.Focus || event is PressInteraction.Press) {
                    interactions.add(event)
                } else if (event is HoverInteraction.Exit) {
                    interactions.remove(event.enter)
                } else if (event is FocusInteraction.Unfocus) {
                    interactions.remove(event.focus)
                } else if (event is PressInteraction.Release) {
                    interactions.remove(event.press)
                } else if (event is PressInteraction.Cancel) {
                    interactions.remove(event.press)
                }

                // Bit 1: focused, bit 2: hovered, bit 4: pressed.
                var flags = 0
                // Flags are rebuilt from the whole list on every emission. Hovered and pressed
                // together give 2 or 4, which is 6.
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }

                node.interactionFlags.intValue = flags
                return
            }
            else -> {
                // Items created strictly before the cutoff lose their progress. One created
                // exactly at the cutoff keeps it, and an empty list is passed on as empty.
                val downstream = outer as FlowCollector<List<GenerationItem>>
                val cutoffTime = context as ZonedDateTime
                downstream.emit(
                    (value as List<GenerationItem>).map {
                        if (it.generation.createdAt.isBefore(cutoffTime)) {
                            it.copy(progress = null)
                        } else {
                            it
                        }
                    }
                )

                return
            }
        }
    }
}
