/*
 * Runs a one-argument callback chosen by kind: each branch casts captured and the argument to the
 * types it expects, then mutates them, copies fields or returns a new value. The branches cover
 * dispose actions, screen-state copies, cached border and bottom-edge paths for draw scopes,
 * fractional scroll consumption, reference-counted client shutdown and plugin installation. The
 * casts are not checked against kind when the object is built, so a mismatched captured object
 * fails with ClassCastException only when the callback is invoked. Any kind outside 0 to 28 falls
 * through to the final field copy.
 */
package t9

import app.ui.components.DisposeAction

import android.app.Dialog

import insufficienttokens.InsufficientTokensDialog

import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import app.generator.ScreenState
import ea.*
import z9.*

class ActionDispatcher(
    val kind: Int,
    val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * The source argument is dropped, so this form only captures the mutex for kind 9.
     */
    constructor(mutex: wy.d_2, source: wy.c_2) : this(9, mutex)

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> DisposeAction(13, captured as c_2)
            1 -> {
                val dialog = captured as InsufficientTokensDialog
                // Returns a copy of the incoming ScreenState that carries the captured dialog,
                // with the other arguments passed as empty values.
                ScreenState.copyWithDefaults(
                    p0 as ScreenState,
                    false,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    0,
                    null,
                    null,
                    false,
                    dialog,
                    null,
                    81919
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = captured as Function2<Any?, Any?, Any?>
                val converter = u8.d_2.k
                val state = p0 as u8.i_2
                // The callback receives the current value of state.e and state.f converted through
                // u8.d_2.k.b.
                callback.invoke(state.e.value, converter.b.invoke(state.f))
                Unit
            }
            3 -> {
                (captured as v9.q_2).a(p0 as jc.g_2)
                Unit
            }
            4 -> {
                val table = captured as vl.i_2
                val index = p0 as Int
                // Masking with 0xffff reads the entry as unsigned 16 bits, so an entry of -1
                // yields "ffff" rather than a negative hex string.
                val value = (table.c.value as fx.d0_2).a[index].toInt() and 0xffff
                value.toString(16)
            }
            5 -> {
                val cache = captured as vm.d_2
                cache.l = true
                Unit
            }
            6 -> {
                val cache = captured as vz.h_2
                val timeZone: TimeZone = uz.g_2.a
                cache.k = true
                Unit
            }
            7 -> {
                val node = captured as w8.q_2
                val cacheScope = p0 as xa.d_2
                val borderWidth = node.r
                val result: xa.i_2
                // A border is built only when the scaled width is non-negative and the smaller
                // side of the size is positive; otherwise the branch at the end returns
                // u8.v1_2(23).
                if (cacheScope.b() * borderWidth >= 0.0f && za.d_2.c(cacheScope.a.e()) > 0.0f) {
                    // When qc.f_2.b holds for node.r against zero, the stroke is a single pixel;
                    // otherwise it is the scaled width rounded up.
                    val strokeWidth = if (qc.f_2.b(node.r, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((cacheScope.b() * node.r).toDouble()).toFloat()
                    }
                    val minDimension = za.d_2.c(cacheScope.a.e())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up: a scaled width of
                    // 3.2 becomes 4, and with a smaller side of 6 the cap is 3, so stroke is 3 and
                    // halfStroke is 1.5.
                    val stroke = Math.min(strokeWidth, Math.ceil((minDimension / two).toDouble()).toFloat())
                    val halfStroke = stroke / two
                    // The packed long puts the x float bits in the high 32 bits and the y float
                    // bits in the low 32, so this offset is (halfStroke, halfStroke).
                    val topLeft = java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xFFFFFFFFL)
                    // The inset size is the full size minus one stroke on each axis; for 100 by 40
                    // with stroke 4 that is 96 by 36, drawn from (2, 2).
                    val insetWidth = java.lang.Float.intBitsToFloat((cacheScope.a.e() shr 32).toInt()) - stroke
                    val insetHeight =
                        java.lang.Float.intBitsToFloat((cacheScope.a.e() and 0xFFFFFFFFL).toInt()) - stroke
                    val borderSize = java.lang.Float.floatToRawIntBits(insetWidth).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(insetHeight).toLong() and 0xFFFFFFFFL)
                    val doubleStroke = stroke * two
                    // The stroke covers the whole area, so the shape is filled instead of outlined.
                    val fillArea = doubleStroke > za.d_2.c(cacheScope.a.e())
                    val outline = node.t.a(cacheScope.a.e(), cacheScope.a.layoutDirection, cacheScope)

                    when (outline) {
                        is ab.l0_2 -> {
                            val brush = node.s
                            val outlinePath = outline.f
                            if (fillArea) {
                                result = cacheScope.a(vz.c_2(3, outline, brush))
                            } else {
                                val colorFilter: ab.o_2?
                                val config: Int
                                // Only a brush of type ab.y0_2 gets bitmap config 1 and a color
                                // filter built from its value at alpha 1.0; every other brush uses
                                // config 0 and no filter.
                                if (brush is ab.y0_2) {
                                    val tint = ab.x_2.b(1.0f, brush.a)
                                    colorFilter = ab.o_2(tint, 5)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val bounds = outlinePath.d()
                                val top = bounds.b
                                val left = bounds.a
                                // The path and bitmap cache is created lazily on the node and
                                // reused by later cache passes.
                                if (node.q == null) {
                                    node.q = w8.n_2()
                                }
                                val cache = node.q!!
                                var borderPath = cache.d
                                if (borderPath == null) {
                                    borderPath = androidx.compose.ui.graphics.Path()
                                    cache.d = borderPath
                                }
                                // The reused path is reset, filled with the outline bounds and
                                // then combined with the outline path using op 0.
                                borderPath.g()
                                ab.i_2.b(borderPath, bounds)
                                borderPath.f(borderPath, outlinePath, 0)
                                val bitmapRef = Ref.ObjectRef<ab.f_2>()
                                // The bitmap size is the bounds width and height, each rounded up
                                // to whole pixels and packed with width high and height low.
                                val bitmapSize =
                                    (Math.ceil((bounds.c - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                            (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL)
                                val bitmapCache = node.q!!
                                val cachedBitmap = bitmapCache.a
                                val cachedCanvas = bitmapCache.b
                                val currentConfig = if (cachedBitmap != null) ab.h0_2(cachedBitmap.a()) else null
                                // Without a cached bitmap this is false; a cached config whose
                                // value is 0 always counts as matching; otherwise the requested
                                // config must equal the cached one.
                                val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                    val configAgain = if (cachedBitmap != null) ab.h0_2(cachedBitmap.a()) else null
                                    configAgain != null && config == configAgain.a
                                } else {
                                    true
                                }
                                val imageBitmap: ab.f_2
                                val canvas: ab.a_2
                                // The cached bitmap and canvas are reused only when the current
                                // size fits inside the cached bitmap on both axes and the config
                                // matches; otherwise a new bitmap sized to the bounds replaces
                                // them.
                                if (cachedBitmap != null && cachedCanvas != null &&
                                    !(java.lang.Float.intBitsToFloat((cacheScope.a.e() shr 32).toInt()) > cachedBitmap.a.width) &&
                                    !(java.lang.Float.intBitsToFloat((cacheScope.a.e() and 0xFFFFFFFFL).toInt()) > cachedBitmap.a.height) &&
                                    configMatches
                                ) {
                                    imageBitmap = cachedBitmap
                                    canvas = cachedCanvas
                                } else {
                                    imageBitmap = ab.f0_2.f(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xFFFFFFFFL).toInt(),
                                        config
                                    )
                                    bitmapCache.a = imageBitmap
                                    canvas = ab.f0_2.a(imageBitmap)
                                    bitmapCache.b = canvas
                                }
                                var drawScope = bitmapCache.c
                                if (drawScope == null) {
                                    drawScope = cb.b_2()
                                    bitmapCache.c = drawScope
                                }
                                val drawContext = drawScope.b
                                val drawParams = drawScope.a
                                val canvasSize = org.slf4j.helpers.k_2.H(bitmapSize)
                                val layoutDirection = cacheScope.a.layoutDirection
                                val scope: cb.d_2 = drawScope
                                // The draw parameters are swapped to point at the offscreen canvas
                                // and restored after drawing, so the shared draw scope keeps its
                                // earlier density, direction, canvas and size for other users.
                                val previousDensity = drawParams.a
                                val previousLayoutDirection = drawParams.b
                                val previousCanvas = drawParams.c
                                val previousSize = drawParams.d
                                drawParams.a = cacheScope
                                drawParams.b = layoutDirection
                                drawParams.c = canvas
                                drawParams.d = canvasSize
                                canvas.o()
                                // The whole bitmap area is painted with ab.x_2.b before the border
                                // is drawn into it.
                                cb.d_2.c0(scope, ab.x_2.b, canvasSize, 0.0f, null, null, 0, 58)
                                // Translating by minus the bounds origin maps the outline's
                                // top-left corner to the bitmap origin; the finally block undoes
                                // it even if drawing throws.
                                val offsetX = -left
                                val offsetY = -top
                                (drawContext.b as ab.a1_2).y(offsetX, offsetY)
                                try {
                                    // The outline is stroked at twice the stroke width, then the
                                    // combined border path is drawn scaled so it grows by one
                                    // pixel across the scope width and height around the pivot.
                                    val strokeStyle = cb.h_2(doubleStroke, 0.0f, 0, 0, null, 30)
                                    cb.d_2.u(scope, outline.f, brush, 0.0f, strokeStyle, 52)
                                    val scopeWidth = java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                                    val one = 1f
                                    // With a scope width of 99 the factor is 100/99, so the scaled
                                    // path spans exactly one extra pixel.
                                    val scaleX = (scopeWidth + one) /
                                            java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                                    val scaleY =
                                        (java.lang.Float.intBitsToFloat((scope.e() and 0xFFFFFFFFL).toInt()) + one) /
                                                java.lang.Float.intBitsToFloat((scope.e() and 0xFFFFFFFFL).toInt())
                                    val pivot = scope.z0()
                                    val savedSize = drawContext.U()
                                    drawContext.P().o()
                                    try {
                                        (drawContext.b as ab.a1_2).v(scaleX, scaleY, pivot)
                                        cb.d_2.u(scope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.P().h()
                                        drawContext.d0(savedSize)
                                    }
                                } finally {
                                    (drawContext.b as ab.a1_2).y(-offsetX, -offsetY)
                                }
                                canvas.h()
                                drawParams.a = previousDensity
                                drawParams.b = previousLayoutDirection
                                drawParams.c = previousCanvas
                                drawParams.d = previousSize
                                // prepareToDraw is called on the finished Android bitmap before it
                                // is handed to the draw result through bitmapRef.
                                imageBitmap.a.prepareToDraw()
                                bitmapRef.element = imageBitmap
                                result = cacheScope.a(ba.m_2(bounds, bitmapRef, bitmapSize, colorFilter, 3))
                            }
                        }
                        is ab.n0_2 -> {
                            val brush = node.s
                            val roundRect = outline.f
                            // When qj.x_2.I accepts the rounded rectangle, it is drawn directly
                            // with a stroke style from corner radius e; otherwise a path is built.
                            if (qj.x_2.I(roundRect)) {
                                val cornerRadius = roundRect.e
                                val strokeStyle = cb.h_2(stroke, 0.0f, 0, 0, null, 30)
                                result = cacheScope.a(
                                    w8.p_2(fillArea, brush, cornerRadius, halfStroke, stroke, topLeft, borderSize, strokeStyle)
                                )
                            } else {
                                if (node.q == null) {
                                    node.q = w8.n_2()
                                }
                                val cache = node.q!!
                                var borderPath = cache.d
                                if (borderPath == null) {
                                    borderPath = androidx.compose.ui.graphics.Path()
                                    cache.d = borderPath
                                }
                                borderPath.g()
                                ab.i_2.c(borderPath, roundRect)
                                // Unless the stroke fills the area, an inner rounded rectangle
                                // inset by one stroke, with each radius adjusted by w8.l_2.n, is
                                // combined with the outer one using op 0.
                                if (!fillArea) {
                                    val innerPath = androidx.compose.ui.graphics.Path()
                                    val innerRight = roundRect.b() - stroke
                                    val innerBottom = roundRect.a() - stroke
                                    val topLeftRadius = w8.l_2.n(stroke, roundRect.e)
                                    val topRightRadius = w8.l_2.n(stroke, roundRect.f)
                                    val bottomRightRadius = w8.l_2.n(stroke, roundRect.h)
                                    val bottomLeftRadius = w8.l_2.n(stroke, roundRect.g)
                                    ab.i_2.c(
                                        innerPath,
                                        za.c_2(
                                            stroke, stroke, innerRight, innerBottom,
                                            topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius
                                        )
                                    )
                                    borderPath.f(borderPath, innerPath, 0)
                                }
                                result = cacheScope.a(vz.c_2(2, borderPath, brush))
                            }
                        }
                        is ab.m0_2 -> {
                            val brush = node.s
                            // A filled rectangle starts at the origin and covers the full size
                            // with style cb.g_2.a; an outlined one uses the inset offset and size
                            // with a stroke style.
                            val rectTopLeft = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) cacheScope.a.e() else borderSize
                            val style: cb.e_2 = if (fillArea) cb.g_2.a else cb.h_2(stroke, 0.0f, 0, 0, null, 30)
                            result = cacheScope.a(w8.o_2(brush, rectTopLeft, rectSize, style))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    result = cacheScope.a(u8.v1_2(23))
                }
                result
            }
            8 -> {
                val scrollState = captured as w8.o1_2
                val delta = p0 as Float
                val valueState = scrollState.a
                // The fractional remainder left from earlier calls is added before clamping to the
                // range from 0 to e.s().
                val absolute = valueState.s() + delta + scrollState.f
                val clamped = e00.g_2.h(absolute, 0.0f, scrollState.e.s().toFloat())
                val unchanged = absolute == clamped
                val consumed = clamped - valueState.s()
                // Only whole pixels reach the state, and the rounding error is kept in f; from
                // value 10, delta 2.6 and f 0, the value becomes 13 and f becomes -0.4.
                val consumedInt = Math.round(consumed)
                valueState.t(valueState.s() + consumedInt)
                scrollState.f = consumed - consumedInt
                // Unclamped input reports the full delta as consumed; a clamped one reports only
                // what fit, so from 98 with delta 5 and maximum 100 it returns 2.
                if (unchanged) delta else consumed
            }
            9 -> {
                val mutex = captured as wy.d_2
                mutex.g(null)
                Unit
            }
            10 -> {
                val handler = captured as x9.m_2
                val change = p0 as nb.u_2
                // The change's a() is called only when the handler's g accepts change.c.
                if (handler.g(change.c)) {
                    change.a()
                }
                Unit
            }
            11 -> {
                val flag = captured as Ref.BooleanRef
                // Non-empty text clears the flag; this branch never sets it back to true.
                if ((p0 as x9.v_2).f.a.a.b.length > 0) {
                    flag.element = false
                }
                Unit
            }
            12 -> {
                val engine = captured as bw.e_2
                val cause = p0 as Throwable?
                if (aw.f_2.d.decrementAndGet(engine) <= 0) {
                    if (cause == null) {
                        engine.close()
                    } else {
                        // A CancellationException cause is passed as is; any other cause is
                        // wrapped with the message "Client scope is canceled".
                        val cancellation = cause as? CancellationException
                        oy.f0_2.h(engine, cancellation ?: oy.f0_2.a("Client scope is canceled", cause))
                    }
                }
                Unit
            }
            13 -> {
                val plugin = captured as io.ktor.client.plugins.HttpClientPlugin<Any, Any>
                val scope = p0 as xv.b_2
                val attributes = scope.h.a(dw.w_2.a, wo.a_2(9)) as uw.e_2
                // The !! throws when no configuration is registered for the plugin key.
                val config = scope.j.b.get(plugin.key)!!
                @Suppress("UNCHECKED_CAST")
                val instance = plugin.prepare(config as Function1<Any?, Unit>)
                plugin.install(instance, scope)
                attributes.f(plugin.key, instance)
                Unit
            }
            14 -> {
                val owner = captured as h5.v0
                val placeable = owner.a
                // Packs f in the high 32 bits and g in the low 32 bits of a new qc.l_2.
                val packed = placeable.f.toLong() shl 32 or (placeable.g.toLong() and 0xFFFFFFFFL)
                qc.l_2(packed)
            }
            15 -> {
                val action = captured as m9.a1_2
                action.invoke()
                Unit
            }
            16 -> {
                val callback = captured as g7.c_2
                val change = p0 as nb.u_2
                callback.invoke(
                    change,
                    java.lang.Float.intBitsToFloat((nb.t_2.h(change, false) and 0xFFFFFFFFL).toInt())
                )
                change.a()
                Unit
            }
            17 -> {
                val state = captured as y8.q2_2
                val offset = p0 as za.a_2
                // The offset's packed value is mapped through the state's c with its k and j
                // fields and rewrapped as za.a_2.
                val mapped = state.c(state.k, offset.a, state.j)
                za.a_2(mapped)
            }
            18 -> {
                val source = captured as ah.f0_2
                val target = p0 as yl.l_2
                // Copies the captured source into the target: the first part through target.a.n, b
                // directly, and the second part through target.c.n.
                val first = source.c as zl.j_2
                target.a.n(first)
                target.b = source.b
                val second = source.d as zl.s_2
                target.c.n(second)
                Unit
            }
            19 -> {
                val owner = captured as yt.b0_2
                val drawScope = p0 as cb.d_2
                ys.a_2.s(drawScope, owner.g)
                Unit
            }
            20 -> {
                val owner = captured as z2.a0_2
                // The counter is raised here, and the returned DisposeAction(19, owner) receives
                // the same owner.
                val count = owner.a.s() + 1
                owner.a.t(count)
                DisposeAction(19, owner)
            }
            21 -> {
                val state = captured as z9.e8_2
                // Stores c.s() minus the low 32 bits of the packed value: with c.s() at 300 and
                // 120 in the low half, a becomes 180.
                state.a = -(((p0 as qc.l_2).a and 0xFFFFFFFFL).toInt() - state.c.s())
                Unit
            }
            22 -> {
                val node = captured as z9.q1_2
                val cacheScope = p0 as xa.d_2
                val offsetValue = (node.A.d() as androidx.compose.ui.unit.Dp).value
                val offset = cacheScope.b() * offsetValue
                val shapePath = androidx.compose.ui.graphics.Path()
                val shape = node.z
                // When the node has no shape of its own, one is taken from z9.a5_2.a using a value
                // looked up from the node.
                val outline = (shape ?: z9.a5_2.a(tb.o_2.h(node, z9.a5_2.a) as z9.y4_2, ca.r_2.d))
                    .a(cacheScope.a.e(), cacheScope.a.layoutDirection, cacheScope)

                when (outline) {
                    is ab.m0_2 -> ab.i_2.b(shapePath, outline.f)
                    is ab.n0_2 -> ab.i_2.c(shapePath, outline.f)
                    is ab.l0_2 -> ab.i_2.a(shapePath, outline.f)
                    else -> throw NoWhenBranchMatchedException()
                }

                val bottomPath = androidx.compose.ui.graphics.Path()
                // The strip runs from height minus offset down to the full height across the whole
                // width; with height 50 and offset 4 it covers y 46 to 50.
                val rect = za.b_2(
                    0.0f,
                    java.lang.Float.intBitsToFloat((cacheScope.a.e() and 0xFFFFFFFFL).toInt()) - offset,
                    java.lang.Float.intBitsToFloat((cacheScope.a.e() shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((cacheScope.a.e() and 0xFFFFFFFFL).toInt())
                )
                ab.i_2.b(bottomPath, rect)

                val result = androidx.compose.ui.graphics.Path()
                // The strip and the shape path are combined with op 1 into a fresh path that the
                // node draws through vz.c_2(22).
                result.f(bottomPath, shapePath, 1)

                cacheScope.a(vz.c_2(22, result, node))
            }
            23 -> {
                val progressState = captured as u8.c_2
                val layerScope = p0 as ab.s0_2
                val progress = (progressState.d() as Number).toFloat()
                val computed = z9.r2_2.d(layerScope, progress)
                val divisor = z9.r2_2.e(layerScope, progress)
                // The ratio of the two values at the current progress is applied through n, with
                // 1.0 used when the divisor is zero so no division by zero happens.
                layerScope.n(if (divisor != 0.0f) computed / divisor else 1.0f)
                layerScope.w(z9.r2_2.c)
                Unit
            }
            24 -> {
                val dialog: Dialog = captured as z9.i2_2
                // The dialog is shown at once, and DisposeAction(21, dialog) is returned for it.
                dialog.show()
                DisposeAction(21, dialog)
            }
            25 -> {
                val target = captured as z9.z5_2
                (p0 as z9.j1_2).a == target
            }
            26 -> {
                val owner = captured as ec.u0
                val entry = p0 as ec.e_2
                val state = entry.a as ec.b_2
                when {
                    // Only entries whose state still has a null b are copied with this owner
                    // filled in; all others are returned unchanged.
                    state is ec.u_2 && state.b == null -> ec.e_2.a(entry, ec.u_2(state.a, owner), 0, 14)
                    state is ec.t_2 && state.b == null -> ec.e_2.a(entry, ec.t_2(state.a, owner), 0, 14)
                    else -> entry
                }
            }
            27 -> {
                val provider = captured as z9.y7_2
                // Invokes the provider's function and casts the result to androidx.compose.ui.layout.LayoutCoordinates.
                provider.a.invoke() as androidx.compose.ui.layout.LayoutCoordinates
            }
            28 -> {
                val source = captured as zl.b_2
                val target = p0 as zl.a_2
                // Copies all five fields from the captured source onto the argument.
                target.a = source.a
                target.b = source.b
                target.c = source.c
                target.d = source.d
                target.e = source.e
                Unit
            }
            else -> {
                // Any kind not handled above lands here and copies four fields, failing with
                // ClassCastException if captured or the argument has another type.
                val source = captured as zl.i_2
                val target = p0 as zl.h_2
                target.a = source.a
                target.b = source.b
                target.c = source.c
                target.d = source.d
                Unit
            }
        }
    }
}
