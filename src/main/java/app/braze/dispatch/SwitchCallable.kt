/*
 * SwitchCallable is a no-argument function that chooses, by index, an operation on two arguments,
 * casting context and scope to the types that branch needs. The secondary constructor fixes index
 * 28, which starts a suspend block in a coroutine scope. Index 27 and every index outside 0..28
 * compute a selection handle position from a SelectionState or SelectionLayout and a packed size.
 * They return it as an Offset and fall back to the unspecified offset whenever data is missing.
 */
package app.braze.dispatch

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.Offset
import app.base.PackedIntSize
import app.coroutines.SuspendLambda
import app.coroutines2.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import app.coroutines2.CoroutineStart
import app.fetch.Fetcher
import app.runtime.ValueState
import app.selection.ScopeRunner
import app.selection.SelectionHelper
import app.selection.SelectionLayout
import app.selection.SelectionState
import app.ui4.SelectionMode
import app.core.a9_2
import app.core.b6_2
import app.core.d7_2
import app.core.d8_2
import app.core.de_2
import app.core.f6_2
import app.core.gb_2
import app.core.gd
import app.core.h5_2
import app.core.h8_2
import app.core.he_2
import app.core.l3_2
import app.core.mc
import app.core.q5_2
import app.core.qb_2
import app.core.rd_2
import app.core.s3_2
import app.core.sd_2
import app.core.ub_2
import app.core.v2_2
import app.core.vb_2
import app.core.y3_2
import com.braze.models.Banner
import com.braze.ui.actions.UriAction
import kotlin.jvm.internal.x_2
import org.json.JSONArray
import org.json.JSONObject
import reflect.Property

class SwitchCallable(
    val index: Int,
    val context: Any?,
    val scope: Any?,
) : Function0<Any?> {

    /**
     * Building with a scope and a block always selects the launching branch, so invoke starts the
     * block rather than returning a value.
     */
    constructor(coroutineScope: CoroutineScope, block: Function1<*, *>) : this(28, coroutineScope, block as SuspendLambda)

    override fun invoke(): Any? = when (index) {
        0 -> a9_2.a(context, scope as Property)
        1 -> b6_2.a(context as Class<*>, scope as Set<*>)
        2 -> de_2.a(context as d8_2, scope as x_2)
        3 -> bo.app.f1_2.a(context as bo.app.f1_2, scope as String)
        4 -> f6_2.a(context as f6_2, scope as Set<*>)
        5 -> f6_2.a(context as f6_2, scope as d7_2)
        6 -> h5_2.a(context as String, scope as h5_2)
        7 -> he_2.a(context as he_2, scope as d8_2)
        8 -> l3_2.a(context as x_2, scope as l3_2)
        9 -> l3_2.a(context as Set<*>, scope as Set<*>)
        10 -> bo.app.p_2.a(context as String, scope as View)
        11 -> bo.app.p_2.a(context as bo.app.m_2, scope as String)
        12 -> bo.app.q_2.a(context as String, scope as Banner)
        13 -> bo.app.q_2.a(context as bo.app.q_2, scope as List<*>)
        14 -> q5_2.a(context as x_2, scope as x_2)
        15 -> bo.app.r1_2.a(context as bo.app.r1_2, scope as JSONObject)
        16 -> bo.app.r1_2.a(context as bo.app.r1_2, scope as mc)
        17 -> bo.app.r1_2.a(context as bo.app.r1_2, scope as JSONArray)
        18 -> rd_2.a(context as h8_2, scope as String)
        19 -> s3_2.a(context as y3_2, scope as gb_2)
        20 -> sd_2.a(context as String, scope as Map<*, *>)
        21 -> ub_2.a(context as vb_2, scope as qb_2)
        22 -> v2_2.a(context, scope as JSONArray)
        23 -> bo.app.z0_2.b(context as String, scope as gd)
        24 -> bo.app.z0_2.b(context as String, scope as Array<String>)
        25 -> UriAction.g(context as Uri, scope as Bundle)
        // The returned stream belongs to the caller, who must close it.
        26 -> (context as ContentResolver).openInputStream(scope as Uri)
        27 -> {
            val receiver = context as SelectionState
            // The size is read from the state on every invocation, so each call sees the current
            // value.
            val size = ((scope as ValueState).value as PackedIntSize).packedValue
            // both packed coordinates are NaN: an unspecified offset
            var position = 9205357640488583168L
            // Without a selection, or with a null mode, the offset stays unspecified.
            val textSelectionRange = receiver.selection()
            if (textSelectionRange != null) {
                when (receiver.mode()) {
                    null -> {}
                    SelectionMode.Start -> position = SelectionHelper.handlePosition(receiver, size, textSelectionRange.start)
                    SelectionMode.End -> position = SelectionHelper.handlePosition(receiver, size, textSelectionRange.end)
                    // Cursor mode is rejected here, although the else branch accepts it.
                    SelectionMode.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                }
            }
            Offset(position)
        }
        28 -> {
            val block = scope as SuspendLambda
            // The launch result is discarded, so invoke returns Unit and the caller gets no handle
            // to the coroutine.
            CoroutineBuilders.launchUndispatched(
                context as CoroutineScope,
                null,
                CoroutineStart.UNDISPATCHED,
                ScopeRunner(0, block as Function1<*, *>, null),
                1,
            )
            Unit
        }
        else -> {
            // This branch runs for any index outside 0..28.
            val receiver = context as SelectionLayout
            val size = ((scope as ValueState).value as PackedIntSize).packedValue
            // both packed coordinates are NaN: an unspecified offset
            var position = 9205357640488583168L
            val handleOffset = receiver.selectionOffset()
            // Each null or empty step below leaves position at the unspecified offset.
            if (handleOffset != null) {
                val handle = handleOffset.packedValue
                val text = receiver.annotatedText()
                if (text != null && text.text.length != 0) {
                    val mode = receiver.handleState.value as SelectionMode?
                    if (mode != null) {
                        // the selection keeps its start in the upper and its end in the lower 32 bits
                        val selectionEdge = when (mode) {
                            // Cursor and Start both use the start edge. With selection (3 shl 32)
                            // or 7, Start yields 3 and End yields 7.
                            SelectionMode.Cursor, SelectionMode.Start -> receiver.textValue().selection shr 32
                            SelectionMode.End -> receiver.textValue().selection and 0xffffffffL
                        }
                        val edgeOffset = selectionEdge.toInt()
                        val state = receiver.state
                        if (state != null) {
                            val layout = state.layoutResult()
                            if (layout != null) {
                                val currentState = receiver.state
                                if (currentState != null) {
                                    val layoutText = currentState.textDelegate.text
                                    if (layoutText != null) {
                                        // Clamping keeps the transformed offset within [0,
                                        // length], so lineForOffset gets a valid offset.
                                        val transformed = Fetcher.clamp(
                                            receiver.offsetMapping.toTransformed(edgeOffset),
                                            0,
                                            layoutText.text.length,
                                        )
                                        // The handle's x is the float stored in the upper 32 bits
                                        // of the relative position.
                                        val x = Float.fromBits((layout.relativePosition(handle) shr 32).toInt())
                                        val result = layout.result
                                        val paragraphs = result.paragraphs
                                        val line = paragraphs.lineForOffset(transformed)
                                        val left = result.lineLeft(line)
                                        val right = result.lineRight(line)
                                        // Using min and max makes the clamp work whichever line
                                        // edge is larger.
                                        val clampFloat = Fetcher.clampFloat(x, Math.min(left, right), Math.max(left, right))
                                        if (PackedIntSize.areEqual(size, 0L) ||
                                            !(Math.abs(x - clampFloat) > (size shr 32).toInt() / 2)
                                        ) {
                                            val lineTop = paragraphs.lineTop(line)
                                            // centerY is the vertical midpoint of the line.
                                            val centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                            // The clamped x goes in the upper 32 bits and centerY
                                            // in the lower 32 bits, matching the layout read
                                            // above.
                                            position = (clampFloat.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Offset(position)
        }
    }
}
