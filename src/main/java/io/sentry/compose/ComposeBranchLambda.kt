/*
 * Packs twelve unrelated one-argument callbacks into one Lambda subclass. caseIndex picks the
 * body, first, second and third carry what that body captured, and input supplies the per-call
 * argument. Every branch casts its captured values and input to the types it needs, so each index
 * must be paired with matching values or the call fails with a ClassCastException. The branches
 * cover navigation lifecycle observation, analytics identity changes, zoom animation steps,
 * transition and graphics-layer state, layout placement, drawing, drag-and-drop hit search and
 * focus search. No state is kept between calls apart from what the captured objects hold.
 */
package io.sentry.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.lifecycle.q_2
import animating.AnimationScope
import animation.EnterSpec
import animation.ExitSpec
import app.graphics.NavEntryContext
import animation.SharedBoundsState
import animation.VisibilityState
import animation.VisibilityTransition
import builders.EnvironmentStateBuilder
import dragdrop.DragAndDropNode
import dragdrop.DragAndDropOwner
import dragevents.DragEvents
import drawscope.DrawScope
import effects.RegistryDisposal
import events.DragEvent
import focus.FocusController
import focus.FocusTarget
import graphics.CanvasConversions
import graphics.LayerScope
import graphics.TransformOrigin
import heapstate.HeapState
import heapstate.StateChanges
import hittest.HitTests
import identityops.IdentityOps
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.sentry.android.navigation.SentryNavigationListener
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.LayoutScope
import layout.MeasureScope
import layout.Placeable
import logging.HeapLog
import androidx.navigation.NavController
import node.DrawModifierNode
import node.LayoutNode
import node.NodeDrawScope
import node.NodeOwners
import node.TraversableNode
import node.TraversalAction
import platform.Connection
import androidx.compose.runtime.MutableState
import app.dispatch.State
import saveable.SaveableRegistry
import session.AnalyticsSession
import session.IdentityBuilderUpdate
import viewinterop.ViewFactoryHolder
import viewinterop.ViewHolder
import ui.zoom.GestureState
import zoom.ZoomValue
import zoomops.ZoomOps
import zoomtarget.ZoomableTarget

/**
 * One-argument function whose body is chosen by [caseIndex]; [first], [second] and [third]
 * hold the values each body captured.
 */
class ComposeBranchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Focus search step: skips [start], rejects the root and otherwise asks [visitor]. */
    constructor(start: FocusTarget, controller: FocusController, visitor: (FocusTarget) -> Boolean) :
        this(start, controller, visitor, 11)

    /**
     * The result type depends on the branch: a disposer, a StateChanges, Unit, a TransformOrigin,
     * a TraversalAction, a Boolean or one of the captured values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Indexes 0 to 10 have their own bodies; every other value, including the 11 passed by the
        // secondary constructor, runs the focus-search body at the end.
        return when (caseIndex) {
            0 -> {
                // The listener is read once from the MutableState in third, so a later change to
                // that state does not reach this observer.
                val observer = SentryLifecycleObserver(
                    first as NavController,
                    (third as MutableState<*>).value as SentryNavigationListener,
                )
                val lifecycle = second as q_2
                // Registers the observer through a on the q_2 in second; the returned
                // LifecycleObserverDisposer holds both objects for the caller.
                lifecycle.a(observer)
                LifecycleObserverDisposer(observer, lifecycle)
            }
            1 -> {
                // Applies a new identity string to the analytics state passed as input and returns
                // the StateChanges describing what changed; every exit returns that changes
                // object, possibly still empty.
                val session = third as AnalyticsSession
                val date = second as Date
                val state = input as HeapState
                val changes = StateChanges()
                val identity = first as String
                // Checks run in order: an empty identity, then an empty state; each only logs a
                // warning and returns without committing anything.
                if (identity.length == 0) {
                    HeapLog.warn("Invalid identity string. SDK will not set identity.", null, 6)
                } else if (state == HeapState.EMPTY) {
                    HeapLog.warn("No current environment loaded. SDK will not set identity.", null, 6)
                } else if (state.environment.D() != identity) {
                    if (state.environment.J()) {
                        val currentIdentity = state.environment.D()
                        // Example: current identity "alice" and new "bob" take the reset path
                        // below; an empty current identity falls through to the L() check instead.
                        if (currentIdentity.length > 0) {
                            // A different identity is already set: start a fresh environment.
                            val envId = state.environment.C()
                            // The LinkedHashMap copy keeps property order and is separate from the
                            // old environment's map before beginReset runs.
                            val properties = LinkedHashMap(state.environment.F())
                            val applicationInfo = state.environment.E()
                            state.beginReset()
                            // The fresh environment starts empty and receives only the saved
                            // environment ID, the application info and, conditionally, the saved
                            // properties.
                            val builder = EnvironmentState.M()
                            builder.d()
                            EnvironmentState.q(builder.b as EnvironmentState, envId)
                            builder.d()
                            EnvironmentState.u(builder.b as EnvironmentState, applicationInfo)
                            // Properties survive the reset only when the settings do not ask for
                            // them to be reset.
                            if (!state.settings.resetsProperties()) {
                                builder.d()
                                EnvironmentState.r(builder.b as EnvironmentState).putAll(properties)
                            }
                            state.environment = builder.b() as EnvironmentState
                            IdentityOps.applyIdentity(state, changes, identity)
                            val config = session.config
                            // The reset path starts a new session with the new identity and
                            // returns at once, skipping both the L() check and session.commit.
                            AnalyticsSession.tracker.startSession(state, changes, date, config)
                            return changes
                        }
                    }
                    // Without an active user ID nothing changes, yet session.commit below still
                    // runs with identitySet left false.
                    if (!state.environment.L()) {
                        HeapLog.info("No active user ID found. Identity will not be set.", null, null)
                    } else {
                        // Environment and pageview are updated together through
                        // IdentityBuilderUpdate, then both rebuilt values are stored back and
                        // identitySet marks the change.
                        val update = IdentityBuilderUpdate(identity, 0)
                        val environmentBuilder = state.environment.p() as EnvironmentStateBuilder
                        val pageviewBuilder = state.pageview.p() as io.heap.core.common.proto.d_2
                        update.invoke(environmentBuilder, pageviewBuilder)
                        state.environment = environmentBuilder.b() as EnvironmentState
                        state.pageview = pageviewBuilder.b() as PageviewInfo
                        changes.identitySet = true
                    }
                    // Commit runs for both outcomes of the L() check, but not after the early
                    // warnings or on the reset path.
                    session.commit(state, changes, date)
                }
                changes
            }
            2 -> {
                // Turns the animated value in scope.valueState into a factor relative to the
                // gesture's starting zoom and applies it around the centroid from second.
                val scope = input as AnimationScope
                val gesture = first as GestureState
                // currentZoom() must be non-null here; the !! throws a NullPointerException
                // otherwise.
                val zoom = gesture.currentZoom()!!
                val startScale = zoom.scale
                val centroid = (second as ZoomValue).centroid
                // Example: starting scale 2.0 and animated value 3.0 give a factor of 1.5; a
                // starting scale of 0 uses 1.0 instead of dividing by zero.
                val scale = if (startScale != 0.0f) {
                    (scope.valueState.value as Number).toFloat() / startScale
                } else {
                    1.0f
                }
                ZoomOps.applyZoom(third as ZoomableTarget, scale, 0L, centroid, 6)
                Unit
            }
            3 -> {
                val registry = first as SaveableRegistry
                val entryContext = third as NavEntryContext<*>
                RegistryDisposal(registry, second, entryContext)
            }
            // Yields second when input equals the transition's target state and third otherwise;
            // for example, target true and input false returns third.
            4 -> if ((input as Boolean) == ((first as VisibilityTransition).transition.targetState.value as Boolean)) {
                second
            } else {
                third
            }
            5 -> {
                // Copies three optional animated states onto the graphics layer; a null state
                // leaves its property at the neutral value.
                val layer = input as LayerScope
                val scaleState = second as State<*>?
                val alphaState = first as State<*>?
                layer.setAlpha(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
                // The single scale state drives both axes, so X and Y always scale equally; with
                // no scale state both are 1.0.
                layer.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as State<*>?
                layer.setTransformOrigin(
                    if (originState != null) (originState.value as TransformOrigin).packedValue else TransformOrigin.CENTER
                )
                Unit
            }
            6 -> {
                // Picks the transform origin for the current visibility phase and always returns a
                // new TransformOrigin, never null.
                val visibility = input as VisibilityState
                val enter = second as EnterSpec
                val exit = third as ExitSpec
                var origin: TransformOrigin? = null
                when (visibility) {
                    // In the Visible phase the captured first value is used as is, so a null first
                    // ends up as CENTER.
                    VisibilityState.Visible -> origin = first as TransformOrigin?
                    VisibilityState.PreEnter -> {
                        // Prefer the enter scale origin, fall back to the exit one.
                        val enterScale = enter.data.scale
                        if (enterScale != null) {
                            origin = TransformOrigin(enterScale.transformOrigin)
                        } else {
                            val exitScale = exit.data.scale
                            if (exitScale != null) {
                                origin = TransformOrigin(exitScale.transformOrigin)
                            }
                        }
                    }
                    VisibilityState.PostExit -> {
                        // Prefer the exit scale origin, fall back to the enter one.
                        val exitScale = exit.data.scale
                        if (exitScale != null) {
                            origin = TransformOrigin(exitScale.transformOrigin)
                        } else {
                            val enterScale = enter.data.scale
                            if (enterScale != null) {
                                origin = TransformOrigin(enterScale.transformOrigin)
                            }
                        }
                    }
                }
                // Example: PostExit with no scale in either spec leaves origin null, giving
                // TransformOrigin.CENTER.
                val packed = if (origin != null) origin.packedValue else TransformOrigin.CENTER
                TransformOrigin(packed)
            }
            7 -> {
                // Records where the content was placed, then places the Placeable from third at
                // offset (0, 0).
                val scope = input as LayoutScope
                val sharedState = second as SharedBoundsState
                val coordinates = scope.coordinates()
                // Null coordinates skip the recording, but the placement below still happens.
                if (coordinates != null) {
                    // The lookahead pass and the real pass write separate fields, so each keeps
                    // its own coordinates.
                    if (!(first as MeasureScope).isLookingAhead()) {
                        sharedState.bounds.coordinates = coordinates
                    } else {
                        sharedState.bounds.lookaheadCoordinates = coordinates
                    }
                }
                scope.placeRelative(third as Placeable, 0, 0, 0.0f)
                Unit
            }
            8 -> {
                // Runs the block in third against the node's draw scope while borrowing the
                // caller's density, layout direction, canvas, size and graphics layer.
                val drawScope = input as DrawScope
                val nodeScope = first as NodeDrawScope
                // drawNode is swapped for the node in second and restored by the outer finally,
                // even when the block throws.
                val previousNode = nodeScope.drawNode
                nodeScope.drawNode = second as DrawModifierNode
                try {
                    val density = drawScope.drawContext().density()
                    val layoutDirection = drawScope.drawContext().layoutDirection()
                    val canvas = drawScope.drawContext().canvas()
                    val size = drawScope.drawContext().size()
                    val graphicsLayer = drawScope.drawContext().graphicsLayer
                    val block = third as (NodeDrawScope) -> Unit
                    // The node's own context values are read before any setter runs so the inner
                    // finally can put them back.
                    val previousDensity = nodeScope.drawContext().density()
                    val previousLayoutDirection = nodeScope.drawContext().layoutDirection()
                    val previousCanvas = nodeScope.drawContext().canvas()
                    val previousSize = nodeScope.drawContext().size()
                    val previousGraphicsLayer = nodeScope.drawContext().graphicsLayer
                    // Draw with the caller's context, then put the node's own context back.
                    val context = nodeScope.drawContext()
                    context.setDensity(density)
                    context.setLayoutDirection(layoutDirection)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.graphicsLayer = graphicsLayer
                    // save and restore bracket the block, so canvas changes it makes do not carry
                    // over to the caller.
                    canvas.save()
                    try {
                        block.invoke(nodeScope)
                    } finally {
                        canvas.restore()
                        val restoredContext = nodeScope.drawContext()
                        restoredContext.setDensity(previousDensity)
                        restoredContext.setLayoutDirection(previousLayoutDirection)
                        restoredContext.setCanvas(previousCanvas)
                        restoredContext.setSize(previousSize)
                        restoredContext.graphicsLayer = previousGraphicsLayer
                    }
                } finally {
                    nodeScope.drawNode = previousNode
                }
                Unit
            }
            9 -> {
                val drawScope = input as DrawScope
                // holder and group are the same captured object, viewed as a ViewHolder and as a
                // ViewGroup.
                val holder: ViewHolder = first as ViewFactoryHolder
                val layoutNode = second as LayoutNode
                val group: ViewGroup = third as ViewFactoryHolder
                val canvas = drawScope.drawContext().canvas()
                // A GONE view is skipped entirely; otherwise isDrawing is true only while the draw
                // is attempted.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val owner: Owner? = layoutNode.owner
                    // Drawing happens only when the layout node's owner is a Connection; otherwise
                    // nothing is drawn but the flag is still reset.
                    val connection = owner as? Connection
                    if (connection != null) {
                        val nativeCanvas = CanvasConversions.toNativeCanvas(canvas)
                        connection.androidViewsHandler
                        group.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            10 -> {
                val traversed = input as TraversableNode
                val dragNode = traversed as DragAndDropNode
                // The drag-and-drop manager comes from the owner of the node in second, while the
                // node being tested is the traversal input.
                val manager = (NodeOwners.requireOwner(second as DragAndDropNode) as Connection).dragAndDropManager as DragAndDropOwner
                // Stop at the first interested node that contains the drag position.
                if (manager.interestedNodes.contains(dragNode) &&
                    HitTests.containsPoint(dragNode, DragEvents.positionOf(third as DragEvent))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = traversed
                    // Once the match is in the ObjectRef in first, cancelling ends the traversal
                    // so later nodes cannot overwrite it.
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            else -> {
                val target = input as FocusTarget
                var result = false
                // Both the start-target check and the root check use ==, so equals decides them.
                if (target != first as FocusTarget) {
                    if (target == (second as FocusController).rootNode) {
                        // Reaching the root is an error rather than a false result, so the
                        // exception propagates to whatever drives the search.
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (third as (FocusTarget) -> Boolean).invoke(target)
                }
                result
            }
        }
    }
}
