/*
 * Combines seven unrelated two-argument bodies in one Function2, and caseIndex chooses which body
 * runs; capturedB and capturedC hold that body's captured values. Each branch casts its two
 * untyped arguments to the types it expects, so pairing a caseIndex with the wrong arguments fails
 * with a ClassCastException when the lambda is called. Each call runs only the chosen branch, and
 * no state is kept between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambda

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import app.gesture.ContentOffset
import app.gesture.ContentZoom
import app.gesture.ZoomCallback
import app.gesture.ZoomController
import app.gesture2.ZoomingEvent
import app.info.ApplicationInfoSource
import app.input.ScaleChange
import app.layout.ContentRecord
import app.layout.ObserveKey
import app.layout.OwnerLookup
import app.lazy.ItemEmitter
import app.mapping.MeasuredItem
import ba.i_2
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.d_2
import kotlin.jvm.internal.Lambda
import java.util.Date
import mb.n1_2
import upload.l2_2
import proto.generated.TimestampEventBuilder
import runtime.ApplicationInfoProvider
import runtime.ProtoTimeUtils
import runtime.RandomIds
import ta.s_2
import ui.transition.ComposeContent
import upload.OwnerView
import wa.c_2
import app.state8.l_2
import ea.*
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Two-argument lambda whose body is selected by [caseIndex]; [capturedB] and [capturedC]
 * hold the values captured by the selected body.
 */
class CompositionLambda(
    val caseIndex: Int,
    val capturedB: Any?,
    val capturedC: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** Creates the case 1 lambda; the int argument is not used. */
    constructor(modifier: na.q_2, content: ComposableLambda, unused: Int) : this(1, modifier, content)

    /**
     * caseIndex values 0 to 5 select their own branch, and any other value, including a negative
     * one, runs the zoom branch. Every branch yields Unit except case 5, which returns whatever
     * zoomController.update returns.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Invokes the captured content only while the captured flag is true.
        0 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val composerImpl = composer as ComposerImpl
            // If the low two bits of changed equal 2, the first argument to shouldExecute is
            // false, and bit 0 is passed as the second. When shouldExecute returns false, the
            // whole group is skipped and the captured state is never read.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val isLoaded = (capturedB as AuthViewModel).loadedState.value as Boolean
                @Suppress("UNCHECKED_CAST")
                val childContent = capturedC as Function2<Any?, Any?, Any?>
                composerImpl.Z(isLoaded)
                // condition decides below whether a false flag only skips to the group end or goes
                // through the writer and the reader range.
                val condition = composerImpl.changed(isLoaded)
                if (isLoaded) {
                    childContent.invoke(composer, 0)
                } else {
                    if (composerImpl.l != 0) {
                        l_2.a("No nodes can be emitted before calling deactivateToEndGroup")
                    }
                    // Nothing is done here while inserting. Otherwise an unchanged false flag
                    // skips to the group end, and a changed one passes the reader range starting
                    // at g_3 with length h to x9.q_2.l, then calls t on the reader.
                    if (!composerImpl.inserting) {
                        if (!condition) {
                            composerImpl.skipToGroupEnd()
                        } else {
                            val reader = composerImpl.G
                            val slot = reader.g_3
                            val len = reader.h
                            val writer = composerImpl.M
                            writer.d(false)
                            writer.b.a.N(i_2.c)
                            x9.q_2.l(slot, len, composerImpl.s)
                            composerImpl.G.t()
                        }
                    }
                }
                // Once the reader index reaches z while y is set, z is reset to -1 and y is
                // cleared before the replace group ends.
                if (composerImpl.y && composerImpl.G.i == composerImpl.z) {
                    composerImpl.z = -1
                    composerImpl.y = false
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            ComposeContent.render(
                capturedB as na.q_2,
                capturedC as ComposableLambda,
                composer,
                updateChangedFlags(49)
            )
            Unit
        }

        2 -> {
            val doc = p1 as s_2
            val layoutKey = p2 as c_2
            val contentRecord = capturedB as ContentRecord
            val layoutNode = contentRecord.layoutNode
            // While U is false, only pending is set, so the record keeps its earlier scope and
            // constraints and is not observed again.
            if (layoutNode.U()) {
                contentRecord.scope = doc
                contentRecord.constraints = layoutKey
                val mapValue = OwnerLookup.ownerOf(layoutNode) as OwnerView
                mapValue.snapshotObserver.observer.observe(
                    contentRecord,
                    ObserveKey.onChanged,
                    capturedC as n1_2
                )
                contentRecord.pending = false
            } else {
                contentRecord.pending = true
            }
            Unit
        }

        // Starts a new session and pageview at the captured date.
        3 -> {
            val environment = p1 as TimestampEventBuilder
            val pageview = p2 as d_2
            val date = capturedB as Date
            val apply = CommonProtos.PageviewInfo.y()
            // The page view and the session each get their own random id, but both timestamps come
            // from the same captured date, so they start at the same instant.
            val pageviewId = RandomIds.randomId()
            apply.d()
            CommonProtos.PageviewInfo.q(apply.b, pageviewId)
            val timestampBuilder = Timestamp.s()
            val timestampCopy = ProtoTimeUtils.toTimestamp(timestampBuilder, date)
            apply.d()
            CommonProtos.PageviewInfo.r(apply.b, timestampCopy)
            val pageviewInfo = apply.b()
            val applicationInfoSource = capturedC as ApplicationInfoSource
            val apply2 = CommonProtos.SessionInfo.u()
            val sessionId = RandomIds.randomId()
            apply2.d()
            CommonProtos.SessionInfo.q(apply2.b, sessionId)
            val timestampBuilder2 = Timestamp.s()
            val timestampCopy2 = ProtoTimeUtils.toTimestamp(timestampBuilder2, date)
            apply2.d()
            CommonProtos.SessionInfo.r(apply2.b, timestampCopy2)
            val sessionInfo = apply2.b()
            // The environment receives the session, the provider's application info and the page
            // view, and the same built page view is then passed to pageview.e.
            environment.d()
            EnvironmentStateProtos.EnvironmentState.s(environment.b, sessionInfo)
            val appInfo = (applicationInfoSource as ApplicationInfoProvider).applicationInfo()
            environment.d()
            EnvironmentStateProtos.EnvironmentState.u(environment.b, appInfo)
            environment.d()
            EnvironmentStateProtos.EnvironmentState.v(environment.b, pageviewInfo)
            pageview.e(pageviewInfo)
            Unit
        }

        4 -> {
            val index = (p1 as Number).toInt()
            val item = p2 as MeasuredItem
            val itemEmitter = capturedC as ItemEmitter
            val nodeCoordinator = capturedB as l2_2
            val coordinatorHandle = item.handle
            // The item is stored at index and one Unit invalidation is posted only when c rejects
            // the item's handle.
            if (!nodeCoordinator.b.c(coordinatorHandle)) {
                itemEmitter.setItem(index, item)
                itemEmitter.invalidations.post(Unit)
            }
            Unit
        }

        5 -> {
            val contentOffset = p1 as ContentOffset
            val zoomConstraints = p2 as ContentZoom
            val zoomController = capturedB as ZoomController
            zoomController.update(contentOffset, zoomConstraints, capturedC as ZoomCallback)
        }

        else -> {
            val scaleChange = p1 as ScaleChange
            val zoomConstraints = (p2 as Number).toFloat()
            @Suppress("UNCHECKED_CAST")
            val zoomObserver = capturedB as (ZoomingEvent) -> Unit
            // The event's scale comes from the captured ScaleChange; the ScaleChange passed in as
            // the first argument is only consumed.
            val zoomChange = capturedC as ScaleChange
            val scale = zoomChange.scale
            val ZOOM_DRIVE = 0.004f
            val MAX_ZOOM = 2.0f
            val MIN_ZOOM = 0.1f
            // Maps the gesture amount to a zoom factor kept between MIN_ZOOM and MAX_ZOOM.
            val zoomDelta = zoomConstraints * ZOOM_DRIVE + 1.0f
            val zoomAmount = zoomDelta.coerceIn(MIN_ZOOM, MAX_ZOOM)
            zoomObserver.invoke(ZoomingEvent(zoomAmount, scale))
            // Consuming happens after the observer runs, so if the observer throws, the incoming
            // change stays unconsumed.
            scaleChange.consume()
            Unit
        }
    }
}
