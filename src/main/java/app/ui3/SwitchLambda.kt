/*
 * Packs many small callbacks into one function class: each instance holds an integer opcode and
 * two captured values, and invoke casts the captures and its single argument to the types that
 * branch expects before running it. Most branches act on the captures and return Unit. Branches 1
 * and 2 return a copied FenveLiaState, branch 27 returns a key string, and branches 19, 21, 22 and
 * 26 return the value of their last expression. An opcode not listed in the when is not rejected;
 * it runs the form-field branch at the end.
 */
package app.ui3

import android.content.Context
import android.view.View
import androidx.compose.ui.autofill.ContentType
import app.daily.DailyItem
import app.forms.FormField
import app.imagegrid.ImageGridSection
import app.imagegrid.ImageGridState
import app.presets.StyleOption
import app.fenvelia.GenerationSource
import app.fenvelia.FenveLiaConfig
import app.fenvelia.FenveLiaItem
import app.fenvelia.FenveLiaState
import app.toolbar.ToolbarConfig
import app.ui.common.ToolbarState
import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.ImageInUseDialogState
import java.time.LocalDate
import app.compose.lambda.r1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.flow3.k3_2
import app.flow3.p2_2
import app.flow3.r2_2
import app.flow3.s1_2
import app.billing4.c3_2
import app.billing4.m6_2
import app.billing4.n6_2
import app.billing4.s4_2
import app.billing4.s8_2
import app.billing4.v5_2
import app.billing4.w1_2
import app.billing4.w7_2
import v8.u2_2
import v8.v2_2
import app.state8.m2
import ea.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/** Runs one of several lambda bodies, chosen by [opcode], on the two captured values. */
class SwitchLambda(val opcode: Int, val captured1: Any?, val captured2: Any?) : Function1<Any?, Any?> {

    constructor(owner: Any?, captured1: Any?, captured2: Any?, opcode: Int) : this(opcode, captured1, captured2)

    /**
     * Shortcut for the image-grid case that fixes the opcode at 3, with the grid state and event
     * callback as the two captures.
     */
    constructor(gridState: ImageGridState, onEvent: Function1<Any?, Any?>) : this(3, gridState, onEvent)

    /**
     * Every branch uses unchecked casts, so whoever builds an instance must pair the opcode with
     * captures, and with an argument, of exactly the types that branch reads.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            val contentType = captured1 as ContentType
            val onFill = captured2 as Function1<Any?, Any?>
            val receiver = p1 as ub.c0_2
            ub.a0_2.d(receiver, contentType)
            val fillAction = n8.f1_2(10, onFill)
            receiver.a(ub.n_2.g, ub.a_2(null, fillAction))
            Unit
        }
        // Both outcomes clear actionsMenuItem. For example, with usedImageIds = {7}, item id 7
        // opens ImageInUseDialogState, while id 8 opens DeleteUploadDialogState(8).
        1 -> {
            val config = captured1 as FenveLiaConfig
            val item = captured2 as FenveLiaItem
            val state = p1 as FenveLiaState
            val usedIds = config.usedImageIds
            val id = item.id
            if (usedIds.contains(id)) {
                state.copy(actionsMenuItem = null, imageInUseDialog = ImageInUseDialogState())
            } else {
                state.copy(actionsMenuItem = null, deleteUploadDialog = DeleteUploadDialogState(id))
            }
        }
        2 -> {
            val source = captured1 as GenerationSource
            val toolbarConfig = captured2 as ToolbarConfig
            val state = p1 as FenveLiaState
            val tabState = state.tabState(source)
            // isSelecting becomes true only when the tab has no selection, so a tab with a null
            // selection enters selecting mode and a tab with any selection leaves it.
            val toggledTab = tabState.copy(isSelecting = tabState.selection == null)
            // The when covers both sources, so only the tab that matches source is replaced.
            val updated = when (source) {
                GenerationSource.Uploads -> state.copy(uploads = toggledTab)
                GenerationSource.Generations -> state.copy(generations = toggledTab)
            }
            // The toolbar is rebuilt from toolbarConfig after the tab update and overwrites the
            // toolbar in the copied state.
            updated.copy(toolbar = ToolbarStateMapper.INSTANCE.invoke(toolbarConfig) as ToolbarState)
        }
        // Grid content is added in a fixed order: an optional header, then sections 0 and 1, then
        // one entry per image.
        3 -> {
            val gridState = captured1 as ImageGridState
            val onEvent = captured2 as Function1<Any?, Any?>
            val scope = p1 as a9.f_2
            val header = gridState.header
            // Header content is built and added only when gridState.header is non-null.
            if (header != null) {
                val headerContent = a4.p_2(20, header, onEvent)
                a9.f_2.r(scope, composableLambdaInstance(459994122, true, headerContent))
            }
            val firstSection = ImageGridSection(gridState, onEvent, 0)
            a9.f_2.r(scope, composableLambdaInstance(2092031117, true, firstSection))
            val secondSection = ImageGridSection(gridState, onEvent, 1)
            a9.f_2.r(scope, composableLambdaInstance(-448365834, true, secondSection))
            // toList copies the images, so the count and the list given to the content-type and
            // item builders come from the same snapshot.
            val images = gridState.images.toList()
            val count = images.size
            val contentType = a4.u_2(16, images)
            val itemContent = j0.c_2(images, onEvent, 1)
            scope.s(count, null, contentType, null, composableLambdaInstance(-1466459515, true, itemContent))
            Unit
        }
        4 -> {
            val textState = captured1 as k8.c0_2
            val selection = captured2 as q9.y_2
            val layout = p1 as q9.v_2
            q9.o_2.n(textState, selection, layout, 0, layout.f.a.a.b.length)
            Unit
        }
        5 -> {
            val scope = captured1 as CoroutineScope
            val node = captured2 as nb.f1_2
            val text = p1 as xb.g_2
            // With CoroutineStart.UNDISPATCHED the block starts at once in the calling thread and
            // runs up to its first suspension, instead of being queued on the scope's dispatcher.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = o9.g_2(node, text, null, 11))
            Unit
        }
        6 -> {
            val manager = captured1 as q9.y0_2
            val onChange = captured2 as Function1<Any?, Any?>
            val selection = p1 as q9.y_2
            // The selection goes to the manager first and only then to onChange.
            manager.l(selection)
            onChange.invoke(selection)
            Unit
        }
        7 -> {
            val manager = captured1 as q9.y0_2
            val context = captured2 as Context
            val builder = p1 as h9.a_2
            builder.a()
            val items = builder.a
            val copyItem = f9.l1_2.Copy
            val canCopy = manager.h()
            val copyAction = q9.c0_2(manager, 5)
            val resources = context.resources
            val copyHandler = q9.b1_2(copyAction, null, 0)
            // The Copy entry is added only when canCopy is true, and its label is looked up from
            // copyItem.stringId in the context's resources.
            if (canCopy) {
                val key = copyItem.key
                val label = resources.getString(copyItem.stringId)
                val drawableId = copyItem.drawableId
                items.a(i9.d_2(key, label, drawableId, copyHandler))
            }
            val selectAllItem = f9.l1_2.SelectAll
            val registrar = manager.a
            val selectables = registrar.c(manager.j())
            // Everything counts as selected when each non-empty selectable is selected over its whole text.
            var isAllSelected = true
            // For example, with two selectables whose texts have lengths 5 and 0, the empty one is
            // skipped and the result stays true only if the first has a selection spanning 5
            // characters. A null or shorter selection stops the loop early.
            for (index in 0 until selectables.size) {
                val selectable = selectables[index] as q9.p_2
                val text = selectable.d()
                if (text.b.length != 0) {
                    val selection = registrar.a().e(selectable.a) as q9.y_2?
                    if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.b.length) {
                        isAllSelected = false
                        break
                    }
                }
            }
            val secondaryAction = q9.c0_2(manager, 6)
            val selectAllAction = q9.c0_2(manager, 7)
            val selectAllResources = context.resources
            val selectAllHandler = q9.b1_2(selectAllAction, secondaryAction, 0)
            // Select All is offered only when something is still unselected. With no selectables,
            // or only empty ones, isAllSelected stays true and no entry is added.
            if (!isAllSelected) {
                val key = selectAllItem.key
                val label = selectAllResources.getString(selectAllItem.stringId)
                val drawableId = selectAllItem.drawableId
                items.a(i9.d_2(key, label, drawableId, selectAllHandler))
            }
            builder.a()
            Unit
        }
        8 -> {
            val handlerContext = captured1 as qy.d_2
            val block = captured2 as af.a0_2
            handlerContext.b.removeCallbacks(block)
            Unit
        }
        9 -> {
            val owner = captured1 as of.y_2
            val listener = captured2 as r8.f_2
            (owner.a_4 as y9.b_2).j(listener)
            Unit
        }
        10 -> {
            val handler = captured1 as m6_2
            val node = captured2 as r8.t0
            val delta = (p1 as r8.t_2).a
            // node.Y chooses -1.0f instead of 1.0f as the factor passed along with delta.
            val scaled = if (node.Y) {
                sa.b_2.g(-1.0f, delta)
            } else {
                sa.b_2.g(1.0f, delta)
            }
            val orientation = node.K
            // scaled is a Long holding two floats. The low 32 bits are read for Vertical
            // orientation and the high 32 bits for any other orientation.
            val value = Float.fromBits(
                (if (orientation == s1_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
            )
            // A handler.a of 0 sends the value to an n6_2. Any other value sends it through the
            // t9.m_2 state.
            when (handler.a) {
                0 -> (handler.b as n6_2).a(value)
                else -> {
                    val state = handler.b as t9.m_2
                    t9.l_2.a(state.n, state.e(value))
                }
            }
            Unit
        }
        11 -> {
            val dispatcher = captured1 as p2_2
            val state = captured2 as r2_2
            val delta = p1 as r8.t_2
            // delta.b chooses a sign of -1.0f. A Horizontal state passes 1 with the velocity, and
            // any other orientation passes 2.
            val sign = if (delta.b) -1.0f else 1.0f
            val velocity = delta.a
            dispatcher.a(
                1,
                sa.b_2.g(
                    sign,
                    if (state.d == s1_2.Horizontal) sa.b_2.a(0.0f, 1, velocity) else sa.b_2.a(0.0f, 2, velocity)
                )
            )
            Unit
        }
        12 -> {
            val state = captured1 as k3_2
            val onDelta = captured2 as Function1<Any?, Any?>
            // The pending amount is read and reset before onDelta runs, so it is delivered once.
            // For example, a pending 3.5f reaches onDelta while state.e already reads 0.0f.
            val pending = state.e
            state.e = 0.0f
            onDelta.invoke(pending)
            Unit
        }
        13 -> {
            val shape = captured1 as ta.g_2
            val node = captured2 as w1_2
            val drawScope = p1 as mb.l0_2
            drawScope.a()
            // node.y must be set whenever this branch runs, or the !! throws.
            val colorState = node.y!!
            val color = (colorState.d() as ta.u_2).a
            va.d_2.g(drawScope, shape, ta.u0(color), 0.0f, null, 60)
            Unit
        }
        14 -> {
            val state = captured1 as v5_2
            val scaleState = captured2 as n8.c_2
            val layer = p1 as ta.p0_2
            val offset = state.d.j.s()
            // The height is the low 32 bits of layer.p, read as a float.
            val height = Float.fromBits((layer.p and 0xffffffffL).toInt())
            // The transform is skipped when either value is NaN or the height is zero, because
            // (offset + height) / height divides by height. For example, offset -20 and height 100
            // give 0.8, which is passed along with 0.5f.
            if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                val scale = (scaleState.d() as Number).toFloat()
                layer.q(c3_2.d(layer, scale))
                layer.t(c3_2.e(layer, scale))
                layer.C(ta.c0_2.h(0.5f, (offset + height) / height))
            }
            Unit
        }
        15 -> {
            val colorState = captured1 as m2
            val widthState = captured2 as m2
            val drawScope = p1 as va.d_2
            val strokeWidth = drawScope.u0(s4_2.c)
            val color = (colorState.value as ta.u_2).a
            val size = v9.g0_2.c
            val half = 2f
            val radius = drawScope.u0(size / half)
            // The radius value passed below is reduced by half the stroke width. For example, 12
            // minus half of a 2 stroke gives 11.
            val halfStroke = strokeWidth / half
            va.d_2.z0(drawScope, color, radius - halfStroke, 0L, va.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 108)
            // The second call, which uses the width from widthState, runs only when that Dp value
            // compares greater than 0.
            if (jc.f_2.a((widthState.value as androidx.compose.ui.unit.Dp).a, 0f) > 0) {
                va.d_2.z0(
                    drawScope,
                    (colorState.value as ta.u_2).a,
                    drawScope.u0((widthState.value as androidx.compose.ui.unit.Dp).a) - halfStroke,
                    0L,
                    va.g_2.a,
                    108
                )
            }
            Unit
        }
        16 -> {
            val holder = captured1 as t9.j0_2
            val previous = captured2 as u2_2
            val current = p1 as u2_2
            val change = v8.g0_2(previous, current)
            holder.a.value = change
            Unit
        }
        17 -> {
            val scope = captured1 as CoroutineScope
            val state = captured2 as s8_2
            val event = p1 as ra.d0_2
            // Each event launches a fresh coroutine with the default start, and this branch does
            // not cancel earlier ones.
            scope.launch(block = t.w_2(event, state, null, 6))
            Unit
        }
        18 -> {
            val scaleState = captured1 as m2
            val sizeState = captured2 as MutableState
            val size = p1 as sa.e_2
            val scale = (scaleState.value as Number).toFloat()
            val width = Float.fromBits((size.a shr 32).toInt()) * scale
            val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
            // The size is written back only when the scaled width or height differs from the
            // stored one, which avoids a redundant state write. For example, a 100x50 size at
            // scale 2 stores 200x100 once, and a repeat with the same input leaves the state
            // alone.
            if (Float.fromBits(((sizeState.value as sa.e_2).a shr 32).toInt()) != width ||
                Float.fromBits(((sizeState.value as sa.e_2).a and 0xffffffffL).toInt()) != height
            ) {
                // Width is repacked into the high 32 bits and height into the low 32 bits, the
                // same layout the comparisons above unpack.
                val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                sizeState.value = sa.e_2(packed)
            }
            Unit
        }
        19 -> {
            val shape = captured1 as ta.s0_2
            val colors = captured2 as w7_2
            val cacheScope = p1 as qa.d_2
            // The outline is computed here, outside the draw lambda. The nested opcode-20 lambda
            // captures it, so each draw reuses the stored outline with colors.a().
            val outline = shape.a(cacheScope.a.e(), cacheScope.a.layoutDirection, cacheScope)
            val drawOutline = SwitchLambda(20, outline, colors)
            cacheScope.a(bz.q_2(23, drawOutline))
        }
        20 -> {
            val outline = captured1 as ta.c0_2
            val colors = captured2 as w7_2
            ta.c0_2.m(p1 as va.d_2, outline, colors.a())
            Unit
        }
        21 -> {
            val dispatcher = captured1 as w7.b_2
            val callback = captured2 as v7.e_2
            // The callback is registered first, and then an a5.i_2 built from the same dispatcher
            // and callback is returned. The next branch does the same with tag 12.
            dispatcher.a(callback)
            a5.i_2(11, dispatcher, callback)
        }
        22 -> {
            val dispatcher = captured1 as w7.b_2
            val callback = captured2 as v7.f_2
            dispatcher.a(callback)
            a5.i_2(12, dispatcher, callback)
        }
        23 -> {
            val node = captured1 as v8.n1_2
            val placeable = captured2 as r1_2
            val scope = p1 as kb.q1_2
            // node.q chooses between two placement calls that both get the converted node.o and
            // node.p.
            if (node.q) {
                kb.q1_2.t(scope, placeable, scope.N(node.o), scope.N(node.p))
            } else {
                scope.i(placeable, scope.N(node.o), scope.N(node.p), 0.0f)
            }
            Unit
        }
        24 -> {
            val node = captured1 as v8.p1_2
            val placeable = captured2 as r1_2
            val scope = p1 as kb.q1_2
            // The offset Long holds the first coordinate in its high 32 bits and the second in its
            // low 32 bits, each read back as an Int.
            val offset = (node.o.invoke(scope) as jc.j_2).a
            if (node.p) {
                kb.q1_2.w(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            } else {
                kb.q1_2.C(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
            }
            Unit
        }
        25 -> {
            val node = captured1 as v8.r1_2
            val placeable = captured2 as r1_2
            val scope = p1 as kb.q1_2
            if (node.s) {
                kb.q1_2.t(scope, placeable, scope.N(node.o), scope.N(node.p))
            } else {
                scope.i(placeable, scope.N(node.o), scope.N(node.p), 0.0f)
            }
            Unit
        }
        26 -> {
            val owner = captured1 as v2_2
            val view = captured2 as View
            // The view goes to the owner first, and the branch then returns an a5.i_2 built from
            // both.
            owner.a(view)
            a5.i_2(13, owner, view)
        }
        27 -> {
            val date = captured1 as LocalDate
            val item = captured2 as DailyItem
            val index = p1 as Int
            // The index is part of the key, so the same content id appearing at two positions on
            // one date still yields distinct keys.
            val id = item.content.id
            "$date-$id-$index"
        }
        28 -> {
            val styles = captured1 as Set<*>
            val onSelect = captured2 as Function1<Any?, Any?>
            val styleName = p1 as String
            // Matching is by exact name and takes the first hit. An unknown name leaves onSelect
            // uncalled.
            val style = styles.firstOrNull { (it as StyleOption).name == styleName } as StyleOption?
            if (style != null) {
                onSelect.invoke(style)
            }
            Unit
        }
        else -> {
            // Every opcode not matched above ends here and forwards the field's key together with
            // the new text.
            val onChange = captured1 as Function2<Any?, Any?, Any?>
            val field = captured2 as FormField
            val value = p1 as String
            onChange.invoke(field.key, value)
            Unit
        }
    }
}
