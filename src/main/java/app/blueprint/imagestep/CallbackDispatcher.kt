/*
 * Packs many small one-argument callbacks into one Function1 class. Each instance holds an integer
 * kind and one captured object, and invoke picks the behaviour by kind. It casts the captured
 * object and the argument to the types that branch expects. The captured objects carry any state
 * the branches read or change, for example the cached bitmap and path used for border drawing or
 * the leftover fraction used for scrolling. If a kind is paired with the wrong captured type, or
 * called with the wrong argument, invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.blueprint.imagestep

import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.core.aj_2
import app.core.k0_2
import app.core.n0_2
import app.core.y2_2

import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation

import app.blueprint.ui.BitmapDrawLambda
import app.blueprint.ui.MultiLambda

import java.util.Locale

import kotlin.jvm.internal.e0_2
import kotlin.math.ceil
import kotlin.math.min

import app.imagepicker2.PickerComponentViewModel
import app.imagepicker2.SnackbarActionClicked

import mb.l2_2

import mz.r1_2
import mz.s1_2

import p8.p1_2

import app.billing4.b7_2

import ta.i0_2
import ta.j0_2
import ta.u0
import ea.*
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The kind selects the branch in invoke, and captured is the one object that branch closes over;
 * both are fixed at construction. Any kind not matched by an explicit branch, including negative
 * values and values above 28, falls through to the scroll-delta branch.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : kotlin.jvm.functions.Function1 {

    /**
     * Builds a kind 15 wrapper around an existing dispatcher. The marker only selects this
     * overload and is not stored; invoke later forwards matching nodes to the parent.
     */
    constructor(parent: CallbackDispatcher, marker: h.r_2) : this(15, parent)

    /**
     * Every branch returns a value, even when that value is only Unit. This is because Function1
     * callers may use the result, for example the Boolean in the filter kinds or the consumed
     * amount in the scroll branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            28 -> {
                // Draws a border along the shape's outline, reusing cached paths and bitmaps between draws.
                val node = captured as p8.q_2
                // The drawing goes through scope.a(...), and the draw object it returns becomes
                // the result of this branch.
                val scope = input as qa.d_2
                val width = node.r
                val result: mb.l_2
                // Border drawing runs only if scope.b() times the width is at least zero and
                // sa.e_2.c of the size is positive. Otherwise the else branch returns a fixed
                // o4.b0_2(13) draw instead.
                if (scope.b() * width >= 0.0f && sa.e_2.c(scope.a.e()) > 0.0f) {
                    // When jc.f_2.b(node.r, 0) holds, the stroke is forced to 1 pixel. Otherwise
                    // the product is rounded up, so 2 times 1.5 gives 3.
                    val strokePx = if (jc.f_2.b(node.r, 0.0f)) 1.0f else ceil(scope.b() * node.r)
                    val minDimension = sa.e_2.c(scope.a.e())
                    // Caps the stroke at half the minDimension value, rounded up. For example,
                    // with minDimension 40 the cap is 20, so a 3-pixel stroke stays at 3.
                    val strokeWidth = min(strokePx, ceil(minDimension / 2f))
                    val halfStroke = strokeWidth / 2f
                    // Packs halfStroke into both 32-bit halves of a Long, with x in the high bits
                    // and y in the low bits. A 3-pixel stroke gives the offset (1.5, 1.5).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val insetWidth = Float.fromBits((scope.a.e() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.a.e() and 0xffffffffL).toInt()) - strokeWidth
                    // Same packing, with the shrunk width high and the shrunk height low. A 100x40
                    // size with a 3-pixel stroke gives 97x37, so a stroke centred on that
                    // rectangle from 1.5 to 98.5 covers exactly 0 to 100.
                    val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidth.toRawBits().toLong() shl 32)
                    val doubledStroke = strokeWidth * 2f
                    // When twice the stroke is larger than the minDimension value, the branches
                    // below fill the whole shape instead of stroking a ring. For example, a
                    // 6-pixel doubled stroke on a 40-pixel side does not fill.
                    val fillArea = doubledStroke > sa.e_2.c(scope.a.e())
                    val outline = node.t.a(scope.a.e(), scope.a.layoutDirection, scope)
                    result = when (outline) {
                        is i0_2 -> {
                            val brush = node.s
                            val path = outline.f
                            // In fill mode the generic outline is handed to MultiLambda(25) as is,
                            // and no offscreen bitmap is used.
                            if (fillArea) {
                                scope.a(MultiLambda(25, outline, brush))
                            } else {
                                val config: Int
                                val colorFilter: ta.m_2?
                                if (brush is u0) {
                                    val tint = ta.u_2.b(1.0f, brush.a)
                                    colorFilter = ta.m_2(tint, 5)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val bounds = path.d()
                                val top = bounds.b
                                val left = bounds.a
                                // The path and bitmap cache is created on first use and kept on
                                // the node, so later draws reuse the same objects instead of
                                // allocating new ones.
                                if (node.q == null) {
                                    node.q = p8.n_2()
                                }
                                val pathCache = node.q!!
                                var borderPath = pathCache.d
                                if (borderPath == null) {
                                    borderPath = ta.k_2.a()
                                    pathCache.d = borderPath
                                }
                                // The cached path is reset before the bounds rectangle is added.
                                // It is then combined with the outline path, so nothing left from
                                // an earlier draw carries over.
                                borderPath.g()
                                ta.g_2.b(borderPath, bounds)
                                borderPath.f(borderPath, path, 0)
                                val bitmapRef = kotlin.jvm.internal.x_2<ta.d_2>()
                                val bitmapWidth = ceil(bounds.c - left).toInt()
                                // Bitmap width and height are the bounds' extents rounded up,
                                // packed width-high and height-low. For example, bounds 0..50.2 by
                                // 0..20 give 51x20.
                                val bitmapSize = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                                val bitmapCache = node.q!!
                                var bitmap = bitmapCache.a
                                var canvas = bitmapCache.b
                                val currentConfig = if (bitmap != null) ta.e0_2(bitmap.a()) else null
                                // configMatches ends up true when the cached bitmap's config reads
                                // as 0, or when the cached config equals the config chosen above.
                                val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                    val cachedConfig = if (bitmap != null) ta.e0_2(bitmap.a()) else null
                                    cachedConfig != null && config == cachedConfig.a
                                } else {
                                    true
                                }
                                // The cached bitmap is recreated when missing, too small or of another config.
                                if (bitmap == null || canvas == null ||
                                    Float.fromBits((scope.a.e() shr 32).toInt()) > bitmap.a.width ||
                                    Float.fromBits((scope.a.e() and 0xffffffffL).toInt()) > bitmap.a.height ||
                                    !configMatches
                                ) {
                                    // The new bitmap is given the packed bitmapSize, and its
                                    // canvas is cached alongside it. Both are replaced together,
                                    // so the canvas always targets the current bitmap.
                                    bitmap = ta.c0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                    bitmapCache.a = bitmap
                                    canvas = ta.c0_2.a(bitmap)
                                    bitmapCache.b = canvas
                                }
                                var drawScope = bitmapCache.c
                                if (drawScope == null) {
                                    drawScope = va.b_2()
                                    bitmapCache.c = drawScope
                                }
                                val drawContext = drawScope.b
                                val drawParams = drawScope.a
                                val drawSize = dl.e_2.H(bitmapSize)
                                val layoutDirection = scope.a.layoutDirection
                                val target: va.d_2 = drawScope
                                // The draw parameters are borrowed for offscreen drawing, so their
                                // previous four values are saved here and written back once
                                // drawing into the bitmap is done.
                                val previousDensity = drawParams.a
                                val previousLayoutDirection = drawParams.b
                                val previousCanvas = drawParams.c
                                val previousSize = drawParams.d
                                drawParams.a = scope
                                drawParams.b = layoutDirection
                                drawParams.c = canvas
                                drawParams.d = drawSize
                                // canvas.o() is paired with canvas.g() after drawing ends.
                                canvas.o()
                                // Draws with ta.u_2.b across the whole bitmap size before the
                                // shapes go in, so pixels from an earlier draw into the reused
                                // bitmap do not show through.
                                va.d_2.B0(target, ta.u_2.b, drawSize, 0.0f, null, null, 0, 58)
                                // Shifting by minus the bounds' left and top maps the path's
                                // top-left corner to the bitmap origin. The finally block below
                                // undoes the shift even if drawing throws.
                                val translateLeft = -left
                                val translateTop = -top
                                (drawContext.b as ub.l_2).I(translateLeft, translateTop)
                                try {
                                    // The outline is stroked at doubledStroke width. Because a
                                    // stroke is centred on the path, half of that width falls on
                                    // each side of the outline.
                                    va.d_2.g(target, outline.f, brush, 0.0f, va.h_2(doubledStroke, 0.0f, 0, 0, null, 30), 52)
                                    val targetWidth = Float.fromBits((target.e() shr 32).toInt())
                                    // Each scale factor is (size + 1) / size, so a 50-pixel-wide
                                    // target scales by 51/50 = 1.02 about target.C0().
                                    val scaleX = (targetWidth + 1f) / Float.fromBits((target.e() shr 32).toInt())
                                    val scaleY = (Float.fromBits((target.e() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((target.e() and 0xffffffffL).toInt())
                                    val pivot = target.C0()
                                    val savedSize = drawContext.U()
                                    // The transform change is wrapped in N().o() and N().g(), and
                                    // the saved size is restored in finally. This way the scale
                                    // never leaks into later drawing on the shared context.
                                    drawContext.N().o()
                                    try {
                                        (drawContext.b as ub.l_2).D(scaleX, scaleY, pivot)
                                        va.d_2.g(target, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.N().g()
                                        drawContext.d0(savedSize)
                                    }
                                } finally {
                                    (drawContext.b as ub.l_2).I(-translateLeft, -translateTop)
                                }
                                canvas.g()
                                drawParams.a = previousDensity
                                drawParams.b = previousLayoutDirection
                                drawParams.c = previousCanvas
                                drawParams.d = previousSize
                                // prepareToDraw is called after all offscreen drawing. The bitmap
                                // is then stored in bitmapRef, and BitmapDrawLambda draws it at
                                // the bounds with the optional colour filter.
                                bitmap.a.prepareToDraw()
                                bitmapRef.a = bitmap
                                scope.a(BitmapDrawLambda(bounds, bitmapRef, bitmapSize, colorFilter, 1))
                            }
                        }
                        is ta.k0_2 -> {
                            val brush = node.s
                            val roundRect = outline.f
                            // When hx.e0_2.B holds for the rounded rectangle, it is drawn directly
                            // by p8.p_2 with the packed offset and shrunk size. No path is built
                            // in that case.
                            if (hx.e0_2.B(roundRect)) {
                                val cornerRadius = roundRect.e
                                val stroke = va.h_2(strokeWidth, 0.0f, 0, 0, null, 30)
                                scope.a(p8.p_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                            } else {
                                if (node.q == null) {
                                    node.q = p8.n_2()
                                }
                                val pathCache = node.q!!
                                var borderPath = pathCache.d
                                if (borderPath == null) {
                                    borderPath = ta.k_2.a()
                                    pathCache.d = borderPath
                                }
                                // The cached path is reset and then filled with the outer rounded
                                // rectangle. A ring is produced only when fill mode is off.
                                borderPath.g()
                                ta.g_2.c(borderPath, roundRect)
                                if (!fillArea) {
                                    val innerPath = ta.k_2.a()
                                    // The inner rectangle starts at strokeWidth on both axes and
                                    // ends strokeWidth short of roundRect.b() and roundRect.a().
                                    val innerRight = roundRect.b() - strokeWidth
                                    val innerBottom = roundRect.a() - strokeWidth
                                    // Each corner radius goes through p8.l_2.n with the stroke
                                    // width. The arguments passed to sa.d_2 are ordered top-left,
                                    // top-right, bottom-right, bottom-left, which is why g and h
                                    // appear swapped relative to their field order.
                                    val topLeftRadius = p8.l_2.n(strokeWidth, roundRect.e)
                                    val topRightRadius = p8.l_2.n(strokeWidth, roundRect.f)
                                    val bottomLeftRadius = p8.l_2.n(strokeWidth, roundRect.h)
                                    val bottomRightRadius = p8.l_2.n(strokeWidth, roundRect.g)
                                    ta.g_2.c(
                                        innerPath,
                                        sa.d_2(
                                            strokeWidth,
                                            strokeWidth,
                                            innerRight,
                                            innerBottom,
                                            topLeftRadius,
                                            topRightRadius,
                                            bottomRightRadius,
                                            bottomLeftRadius
                                        )
                                    )
                                    // Combines the outer path with the inner path, so the result
                                    // that MultiLambda(24) draws is the border region.
                                    borderPath.f(borderPath, innerPath, 0)
                                }
                                scope.a(MultiLambda(24, borderPath, brush))
                            }
                        }
                        is j0_2 -> {
                            val brush = node.s
                            // Fill mode draws the full size from offset 0 with the fill style.
                            // Otherwise the inset offset and shrunk size are stroked at
                            // strokeWidth, which keeps the stroke inside the shape's bounds.
                            val offset = if (fillArea) 0L else topLeft
                            val size = if (fillArea) scope.a.e() else borderSize
                            val style: va.e_2 = if (fillArea) va.g_2.a else va.h_2(strokeWidth, 0.0f, 0, 0, null, 30)
                            scope.a(p8.o_2(brush, offset, size, style))
                        }
                        else -> throw gx.l_2()
                    }
                } else {
                    result = scope.a(o4.b0_2(13))
                }
                result
            }
            27 -> {
                // Percent-encodes one byte unless it is a safe character.
                val sb = captured as StringBuilder
                val boxed = input as Byte
                val byteValue: Byte = boxed

                // Byte 32 (space) always becomes "%20". Bytes found in ow.c_2.a or ow.c_2.c are
                // appended as the char with the same code, and every other byte goes through
                // ow.c_2.g.
                if (byteValue.toInt() == 32) {
                    sb.append("%20")
                } else if (!ow.c_2.a.contains(boxed) && !ow.c_2.c.contains(boxed)) {
                    sb.append(ow.c_2.g(byteValue))
                } else {
                    sb.append(byteValue.toInt().toChar())
                }
                Unit
            }
            26 -> {
                (captured as o9.s_2).a(input as cc.g_2)
                Unit
            }
            25 -> {
                val node = captured as q2.x_2
                // Returns a copy of the input with only the fourth argument taken from
                // q2.y_2.b(node); the other arguments are passed as null, null and false.
                o.r_2.b(input as o.r_2, null, null, false, q2.y_2.b(node), 7)
            }
            24 -> {
                val callback = captured as kotlin.jvm.functions.Function2
                val saver = n8.d_2.k
                val item = input as n8.i_2
                // The callback receives item.e's current value and item.f passed through the
                // saver's b function, in that order.
                callback.invoke(item.e.value, saver.b.invoke(item.f))
                Unit
            }
            23 -> {
                val serializer = captured as s1_2<*, *, *>
                val builder = input as kz.a_2
                // Declares three elements named first, second and third, each taking its
                // descriptor from the matching serializer slot a, b and c.
                kz.a_2.a(builder, "first", serializer.a.descriptor)
                kz.a_2.a(builder, "second", serializer.b.descriptor)
                kz.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
            22 -> {
                val serializer = captured as ObjectSerializer<*>
                val builder = input as kz.a_2
                // The cast is unchecked; whatever serializer.c holds is assigned to the builder as
                // its annotation list.
                val annotations = serializer.c as List<Annotation>
                builder.b = annotations
                Unit
            }
            21 -> {
                val owner = captured as m9.c_2
                input as x9.a0_2
                // The input is only type-checked; the result is built from the captured owner
                // alone.
                b.p_2(6, owner)
            }
            20 -> {
                val node = captured as m0.w_2
                // Returns a copy of the input with only node.l filled in, in the third argument
                // position.
                m0.o_2.b(input as m0.o_2, null, node.l, 3)
            }
            19 -> {
                val registry = captured as su.a_2
                val key = input as String
                val registryImpl = (registry as ru.b_2)
                // Returns true only when the key is absent from the registry's map. This requires
                // the registry to be an ru.b_2; any other su.a_2 makes the cast throw
                // ClassCastException.
                !registryImpl.a.containsKey(key)
            }
            18 -> {
                // Forwards the location to the captured manager's static entry point and returns
                // its result.
                BrazeGeofenceManager.a(captured as BrazeGeofenceManager, input as IBrazeLocation)
            }
            17 -> {
                val maxAttempts = captured as Int?
                val config = input as sl.l_2
                // A null value leaves config.b unchanged. Any value below 1 throws, so 0 fails
                // with "max attempts was 0, but should be at least 1".
                if (maxAttempts != null) {
                    val intValue = maxAttempts.toInt()
                    if (intValue < 1) {
                        throw ci.d_2(b2.a_2.i("max attempts was ", intValue, ", but should be at least 1"))
                    }
                    config.b = intValue
                }
                Unit
            }
            16 -> {
                val holder = captured as la.y_2
                // All reads and writes of the holder's state happen under holder.g. holder.i and
                // its key must be non-null, or the !! throws NullPointerException.
                synchronized(holder.g) {
                    val state = holder.i!!
                    val key = state.b!!
                    val count = state.d
                    var map = state.c
                    // The map is created on first use and stored in state.c. It is also registered
                    // under the key through state.f.m, so later calls reuse that same map.
                    if (map == null) {
                        map = k8.f0_2()
                        state.c = map
                        state.f.m(key, map)
                    }
                    state.b(input, count, key, map)
                }
                Unit
            }
            15 -> {
                val target = captured as CallbackDispatcher
                val node = input as l2_2
                // Any node that is not an l9.a_2 is rejected with the exception. For a matching
                // node, its o field is handed to the wrapped dispatcher and true is returned.
                if (node !is l9.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                target.invoke(node.o)
                true
            }
            14 -> {
                val data = captured as h9.a_2
                (input as kotlin.jvm.functions.Function1).invoke(data)
                Unit
            }
            13 -> {
                val node = captured as l9.c_2
                val data = input as h9.a_2
                // The node's q callback is invoked with the data and the value mb.p_2.h reads for
                // the composition local.
                node.q.invoke(data, mb.p_2.h(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            12 -> {
                val viewModel = captured as PickerComponentViewModel
                val result = input as b7_2
                when (result) {
                    // ActionPerformed sends SnackbarActionClicked to the view model, Dismissed
                    // does nothing, and any other result throws gx.l_2.
                    b7_2.ActionPerformed -> viewModel.onEvent(SnackbarActionClicked)
                    b7_2.Dismissed -> {
                    }
                    else -> throw gx.l_2()
                }
                Unit
            }
            11 -> {
                // Renders a type projection as text, e.g. "*", "in T" or "out T".
                captured as e0_2
                val projection = input as cy.m_2
                val variance = projection.a
                val type = projection.b
                // A null variance renders as "*". Otherwise an e0_2 type is rendered with b(true),
                // and any other type falls back to toString.
                if (variance == null) {
                    "*"
                } else {
                    val text = (type as? e0_2)?.b(true) ?: type.toString()
                    when (variance) {
                        cy.n_2.INVARIANT -> text
                        cy.n_2.IN -> "in " + text
                        cy.n_2.OUT -> "out " + text
                        else -> throw gx.l_2()
                    }
                }
            }
            10 -> {
                // Forwards the location to y2_2's static method together with the captured
                // instance.
                y2_2.a(captured as y2_2, input as IBrazeLocation)
            }
            9 -> {
                // Forwards the captured view and the input to n0_2.a.
                n0_2.a(captured as View, input as k0_2)
            }
            8 -> {
                // Forwards the string to aj_2's static method together with the captured instance.
                aj_2.a(captured as aj_2, input as String)
            }
            7 -> {
                val filter = captured as kk.g_2
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val excluded = kk.n_2.a
                // Locale.ROOT keeps the lowercasing independent of the device language, for
                // example Turkish dotted I. The filter itself still receives the key in its
                // original case.
                val lowerKey = key.lowercase(Locale.ROOT)
                // An entry passes only if its lowercased key is not in the excluded set and
                // filter.d returns true. A key that is not a String throws ClassCastException.
                !excluded.contains(lowerKey) && (filter.d.invoke(key) as Boolean)
            }
            6 -> {
                val predicate = (captured as ka.f_2).c
                // When no predicate is set, every input is accepted.
                if (predicate != null) predicate.d(input) else true
            }
            5 -> {
                val drawable = captured as Drawable
                val scope = input as va.d_2
                val canvas = scope.w0().N()
                // Bounds come from the scope's packed size, with each float truncated by toInt, so
                // 120.7 by 48.2 becomes 120 by 48.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.e() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.e() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(ta.b_2.a(canvas))
                Unit
            }
            4 -> {
                val node = captured as j0.u_2
                j0.n_2.b(input as j0.n_2, null, node.k, 7)
            }
            3 -> {
                val serializer = captured as iz.d_2<*>
                val builder = input as kz.a_2
                // Builds a two-element descriptor: the type element uses r1_2.b, and the value
                // element's name embeds the captured class's d() name inside
                // kotlinx.serialization.Polymorphic<...>.
                kz.a_2.a(builder, "type", r1_2.b)
                kz.a_2.a(
                    builder,
                    "value",
                    org.slf4j.helpers.k_2.C(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e_2).d() + ">",
                        kz.i_2.b,
                        arrayOf<kz.g_2>()
                    )
                )
                // The builder's b field is set from the serializer's b field, after both elements
                // are added.
                builder.b = serializer.b
                Unit
            }
            2 -> {
                val channel = captured as io.ktor.utils.io.k_2
                val cause = input as Throwable?
                if (cause != null && !channel.l()) {
                    channel.a(cause)
                }
                Unit
            }
            1 -> {
                val channel = captured as io.ktor.utils.io.s_2
                val cause = input as Throwable?
                if (cause != null) {
                    channel.a(cause)
                }
                Unit
            }
            0 -> {
                val viewModel = captured as ImageStepViewModel
                // Returns a copy of the picker content carrying the view model's currentValue; the
                // other arguments are null and 3.
                PickerContent.copyWith(input as PickerContent, null, viewModel.currentValue, 3)
            }
            else -> {
                // Applies a scroll delta, carrying the fractional remainder over to the next call.
                val scrollState = captured as p1_2
                val delta = input as Float
                val target = scrollState.a
                // The leftover fraction f from the previous call is added to the delta. The value
                // from v.s_2.h, bounded by 0 and scrollState.e.s(), decides how far to move.
                val desired = target.s() + delta + scrollState.f
                val clamped = v.s_2.h(desired, 0.0f, scrollState.e.s())
                val withinBounds = desired == clamped
                val consumed = clamped - target.s()
                // Only whole pixels are applied to the target, and the rounding error is kept in
                // f. For example, position 10, delta 2.7 and leftover 0.4 give 13.1, which moves
                // 3, leaves f at 0.1 and returns 2.7.
                val rounded = Math.round(consumed)
                target.t(target.s() + rounded)
                scrollState.f = consumed - rounded
                // While within bounds, the full delta is reported as consumed. At a bound only the
                // distance actually moved is returned, so position 98 with delta 5 and limit 100
                // returns 2.
                if (!withinBounds) consumed else delta
            }
        }
    }
}
