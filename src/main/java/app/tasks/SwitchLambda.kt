/*
 * Dispatches one two-argument callback to one of nine bodies, chosen by kind, each casting two
 * captured values and both arguments. The bodies track semantics items, fill an environment state
 * with fresh session and pageview info, compose badge, platform or deactivatable content, compute
 * zoom transforms and zoom changes from pointer input, draw a coordinator's layer, and emit an
 * anchored layout node. Any kind other than 0 to 7 runs the anchored layout body. The composable
 * bodies share one pattern: decode the changed flags, then either run or skip to the group end,
 * reading remembered slots in a fixed order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.tasks

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.BadgeInfo
import appinfo.ApplicationInfoSource
import badges.BadgeSpec
import changes.ChangeOperations
import com.google.protobuf.Timestamp
import draw.AlphaModifiers
import graphics.DrawCanvas
import app.callbacks.HashUtils
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date
import kotlin.jvm.internal.Lambda
import layer.GraphicsLayerHandle
import layout.ActiveFlagHolder
import layout.MeasureRules
import modifier.ModifierMaterializer
import modifier.ModifierRoot
import modifier.UiModifier
import node.Coordinator
import node.CoordinatorCallbacks
import node.DrawBlock
import node.OwnerLookup
import node.UiNodeSetters
import nodes.NodeContent
import platform.NodeSnapshot
import platform.OwnerView
import pointer.PointerChange
import popup.AnchoredLayout
import popup.LayoutPolicies
import popup.PositionCallback
import popup.SemanticsLambdas
import protoutil.ApplicationInfoProvider
import protoutil.IdGenerator
import protoutil.TimestampConverter
import ranges.RangeUtils
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.RuntimeChecks
import ea.LoweredComposeCalls
import runtime.SlotMarkers
import runtime.StateValue
import semantics.SemanticsItem
import semantics.SemanticsModifiers
import state.EnvironmentStateBuilder
import zoom.ContentOffset
import zoom.ContentZoom
import zoom.ZoomSettings
import zoom.ZoomableContentState
import zoomgestures.ZoomChange
import androidx.compose.runtime.updateChangedFlags

/**
 * Two-argument lambda with two captured values; [kind] selects which body runs.
 */
class SwitchLambda(
    val kind: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the captures first and the kind last; the Int before kind is discarded, so the result
     * matches the primary constructor with the same values.
     */
    constructor(
        capturedA: Any?,
        capturedB: Function2<Any?, Any?, Any?>,
        ignored: Int,
        kind: Int,
    ) : this(kind, capturedA, capturedB)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val id = (p1 as Number).toInt()
                val item = p2 as SemanticsItem
                val tracker = capturedB as NodeTracker
                // Items whose id is already in the captured snapshot are ignored; each item with a
                // new id updates the tracker and emits one refresh signal.
                if (!(capturedA as NodeSnapshot).ids.contains(item.id)) {
                    tracker.updateNode(id, item)
                    tracker.refreshSignal.emit(Unit)
                }
                return Unit
            }
            1 -> {
                val environmentBuilder = p1 as EnvironmentStateBuilder
                val lastPageviewInfoBuilder = p2 as io.heap.core.common.proto.d_2
                // The pageview and the session each get their own freshly generated id but share
                // the captured date as their timestamp, so both record the same start instant.
                val pageviewBuilder = CommonProtos.PageviewInfo.y()
                val date = capturedA as Date
                val pageviewId = IdGenerator.newId()
                pageviewBuilder.d()
                CommonProtos.PageviewInfo.q(pageviewBuilder.b as CommonProtos.PageviewInfo, pageviewId)
                val pageviewTime = TimestampConverter.fromDate(Timestamp.newBuilder(), date)
                pageviewBuilder.d()
                CommonProtos.PageviewInfo.r(pageviewBuilder.b as CommonProtos.PageviewInfo, pageviewTime)
                val pageviewInfo = pageviewBuilder.b() as CommonProtos.PageviewInfo
                val applicationInfoSource = capturedB as ApplicationInfoSource
                val sessionBuilder = CommonProtos.SessionInfo.u()
                val sessionId = IdGenerator.newId()
                sessionBuilder.d()
                CommonProtos.SessionInfo.q(sessionBuilder.b as CommonProtos.SessionInfo, sessionId)
                val sessionTime = TimestampConverter.fromDate(Timestamp.newBuilder(), date)
                sessionBuilder.d()
                CommonProtos.SessionInfo.r(sessionBuilder.b as CommonProtos.SessionInfo, sessionTime)
                val sessionInfo = sessionBuilder.b() as CommonProtos.SessionInfo
                // The session info, the application info from the captured source, and then the
                // pageview info are placed into the environment message, and the same pageview is
                // also handed to the last pageview builder.
                environmentBuilder.d()
                EnvironmentStateProtos.EnvironmentState.s(
                    environmentBuilder.b as EnvironmentStateProtos.EnvironmentState,
                    sessionInfo,
                )
                val applicationInfo = (applicationInfoSource as ApplicationInfoProvider).applicationInfo()
                environmentBuilder.d()
                EnvironmentStateProtos.EnvironmentState.u(
                    environmentBuilder.b as EnvironmentStateProtos.EnvironmentState,
                    applicationInfo,
                )
                environmentBuilder.d()
                EnvironmentStateProtos.EnvironmentState.v(
                    environmentBuilder.b as EnvironmentStateProtos.EnvironmentState,
                    pageviewInfo,
                )
                lastPageviewInfoBuilder.e(pageviewInfo)
                return Unit
            }
            2 -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                // A fixed changed value of 49 goes through updateChangedFlags; the incoming flags
                // are read but unused.
                BadgeInfo.draw(
                    capturedA as UiModifier,
                    capturedB as BadgeSpec,
                    composer,
                    updateChangedFlags(49),
                )
                return Unit
            }
            3 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    val active = (capturedA as ActiveFlagHolder).activeState.value as Boolean
                    val content = capturedB as Function2<Any?, Any?, Unit>
                    // The group is keyed by the active flag, and changedBoolean records that flag
                    // so a flip between passes can be detected below.
                    impl.startReusableGroup(active)
                    val activeChanged = impl.changedBoolean(active)
                    if (active) {
                        content.invoke(impl, 0)
                    } else {
                        // Deactivation requires that no nodes are pending in this group; otherwise
                        // the runtime check fails with the given message.
                        if (impl.pendingNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting there is no existing group to deactivate, so an inactive
                        // first pass emits nothing.
                        if (!impl.inserting) {
                            if (!activeChanged) {
                                // The flag was already false on the previous pass, so the group is
                                // only skipped and no change is queued.
                                impl.skipReaderToGroupEnd()
                            } else {
                                // Inactive content keeps its slots but its group is deactivated.
                                val reader = impl.reader
                                // The group's start and end are read before it is skipped, so
                                // invalidations inside that range can be removed once the
                                // deactivation is queued.
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = impl.changeListWriter
                                writer.realizeLocation(false)
                                writer.changeList.operations.push(ChangeOperations.deactivateCurrentGroup)
                                RuntimeChecks.removeInvalidations(start, end, impl.invalidations)
                                impl.reader.skipGroup()
                            }
                        }
                    }
                    // Reuse mode ends once the reader is back at the group that started it; -1
                    // then marks that no group is reusing.
                    if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
                        impl.reusingGroup = -1
                        impl.reusing = false
                    }
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val contentOffset = p1 as ContentOffset
                val contentZoom = p2 as ContentZoom
                // Returns the transform the captured state computes for this offset and zoom under
                // the captured settings.
                return (capturedA as ZoomableContentState).transformFor(
                    contentOffset,
                    contentZoom,
                    capturedB as ZoomSettings,
                )
            }
            5 -> {
                val canvas = p1 as DrawCanvas
                val parentLayer = p2 as GraphicsLayerHandle
                val coordinator = capturedA as Coordinator
                val layoutNode = coordinator.layoutNode
                // Only an attached node is drawn; layerDrawSkipped records the outcome, so a
                // detached node leaves it true and an attached one sets it false after drawing.
                if (layoutNode.isAttached()) {
                    coordinator.drawCanvas = canvas
                    coordinator.parentLayer = parentLayer
                    val snapshotObserver = (OwnerLookup.requireOwner(layoutNode) as OwnerView).snapshotObserver
                    val layerScope = Coordinator.layerScope
                    // Reads made by the captured draw block are observed with the coordinator as
                    // scope and onLayerCommit as the callback, so changes to those reads are
                    // reported through that callback.
                    snapshotObserver.observeReads(coordinator, CoordinatorCallbacks.onLayerCommit, capturedB as DrawBlock)
                    coordinator.layerDrawSkipped = false
                } else {
                    coordinator.layerDrawSkipped = true
                }
                return Unit
            }
            6 -> {
                val change = p1 as PointerChange
                val zoomDelta = (p2 as Number).toFloat()
                val onZoom = capturedA as Function1<Any?, Any?>
                val pointerId = (capturedB as PointerChange).id
                // Scale is 1 plus 0.004 per unit of delta, clamped to 0.1 through 2.0: a delta of
                // 100 gives 1.4, 500 gives 3.0 clamped to 2.0, and -300 gives -0.2 clamped to 0.1.
                val scale = RangeUtils.clamp(zoomDelta * 0.004F + 1.0F, 0.1F, 2.0F)
                onZoom.invoke(ZoomChange(scale, pointerId))
                // The pointer change is consumed only after the zoom change has been reported.
                change.consume()
                return Unit
            }
            7 -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                // The incoming changed value is ignored; the captured view and content are passed
                // on with a fixed flag of 1.
                AndroidCompositionLocals_androidKt.a(
                    capturedA as OwnerView,
                    capturedB as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(1),
                )
                return Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                val layout = capturedA as AnchoredLayout
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    // Three remembered slots are read in this order: semantics block, position
                    // callback, measure policy. Keeping the order fixed keeps each slot paired
                    // with the same value on every recomposition.
                    var semanticsBlock = impl.rememberedValue()
                    val empty = SlotMarkers.empty
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambdas.forLayout
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(
                        ModifierRoot.instance,
                        false,
                        semanticsBlock as Function1<Any?, Unit>,
                    )
                    val layoutChanged = impl.changedInstance(layout)
                    var positionCallback = impl.rememberedValue()
                    // The position callback is rebuilt when the captured layout is a different
                    // instance from last pass, or when the slot is still empty on first
                    // composition.
                    if (layoutChanged || positionCallback === empty) {
                        positionCallback = PositionCallback(layout, 1)
                        impl.updateRememberedValue(positionCallback)
                    }
                    // Alpha is 0 until the layout can calculate its position and 1 afterwards,
                    // never a value in between, so the content stays invisible until it can be
                    // placed.
                    val modifier = AlphaModifiers.alpha(
                        androidx.compose.ui.layout.a_2.f(semanticsModifier, positionCallback as Function1<Any?, Unit>),
                        if (!layout.canCalculatePosition) 0.0F else 1.0F,
                    )
                    val content = (capturedB as StateValue).value as Function2<Any?, Any?, Unit>
                    var measurePolicy = impl.rememberedValue()
                    if (measurePolicy === empty) {
                        measurePolicy = LayoutPolicies.single
                        impl.updateRememberedValue(measurePolicy)
                    }
                    val policy = measurePolicy as MeasureRules
                    // The key hash, the current locals and the materialized modifier are computed
                    // before the node starts and are then applied through setters; the key hash is
                    // only rewritten when inserting or when it differs from the remembered value.
                    val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materializeWithLocals(impl, modifier)
                    val factory = UiNodeSetters.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(impl, policy, UiNodeSetters.setMeasurePolicy)
                    LoweredComposeCalls.setNode(impl, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    LoweredComposeCalls.setNode(impl, materialized, UiNodeSetters.setModifier)
                    // Emits the content currently held by the captured state as the children of
                    // this node.
                    NodeContent.emit(0, content, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
