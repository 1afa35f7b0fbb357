/*
 * Implements a one-argument function whose body is picked by an integer case index, so one class
 * can serve as many small callbacks, each working on its captured value and the call's input. Both
 * values are cast to the types the chosen case expects, so a wrong pairing of index and captured
 * value fails with ClassCastException only when invoked. Some cases change the captured object and
 * return Unit, others build and return a new value such as a copied ContentState or HomeContent.
 * Any index not matched from 0 to 28 falls into the last branch.
 */
package app.web

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

import android.app.Dialog

import app.config.UpdateBannerConfig

import app.payment.UserDetails

import app.fenvelia.FenveLiaConfig
import app.fenvelia.ContentState
import app.fenvelia.OnPreviewClicked
import app.fenvelia.FenveLiaEvent

import app.home.UpdateBannerUiState
import app.home.HomeContent

import app.ui.components.ErrorState

import app.ui3.Resource

import app.ui5.SnackbarState

import java.io.IOException

import kotlin.jvm.internal.Ref
import ea.*

/**
 * Single-argument function whose behaviour is chosen by [caseIndex]; [captured] is the value the chosen case works on.
 */
class SwitchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    // Dispatches on caseIndex; input must have the type the chosen case casts it to, and
    // side-effect cases return Unit.
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Looks up the code at position input and returns it in lowercase hexadecimal with
                // no prefix, e.g. a code of 255 gives "ff"; an index outside the list throws.
                val macro = captured as ImagePickerEventMacro
                val index = (input as Int)
                val code = macro.codes.value[index]
                val hex = code.toString(16)
                return hex
            }
            1 -> {
                val cache = captured as pm.d_2
                val exception = input as IOException
                // Only records that an IOException reached this callback by setting the flag; the
                // exception itself is not inspected.
                cache.l = true
                return Unit
            }
            2 -> {
                val navController = captured as NavController
                val builder = input as NavOptionsBuilder
                // Pops back to the graph's start destination while saving the popped entries'
                // state; with launchSingleTop and restoreState this reuses an existing copy of the
                // target and brings back its saved state instead of stacking duplicates.
                builder.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
            3 -> {
                val config = captured as FenveLiaConfig
                val state = input as ContentState
                val selection = state.selection
                val limit = config.limit
                val usedCount = config.usedCount
                // Remaining slots are floored at 0, so an overused config such as limit 5 with 7
                // used passes 0 rather than -2 to hx.n_2.c1.
                val remaining = limit - usedCount
                val list = hx.n_2.c1(selection, if (remaining < 0) 0 else remaining)
                val isSelecting: Boolean
                // Multi-selection stays on only if it was on, the config allows it and more than
                // one slot remains; e.g. limit 10 with 9 used leaves 1 slot, so isSelecting
                // becomes false.
                if (state.isSelecting && config.allowsMultiSelect) {
                    val remainingSlots = limit - usedCount
                    isSelecting = (if (remainingSlots < 0) 0 else remainingSlots) > 1
                } else {
                    isSelecting = false
                }
                return state.copy(config = config, isSelecting = isSelecting, selection = list)
            }
            4 -> {
                val resource = captured as Resource
                val state = input as ContentState
                // Replaces only the snackbar, with one holding an ErrorState built from null and
                // the captured Resource; every other field is kept.
                val errorState = ErrorState(null)
                return state.copy(snackbar = SnackbarState(errorState, resource))
            }
            5 -> {
                val event = captured as FenveLiaEvent
                val state = input as ContentState
                // The event must be an OnPreviewClicked, otherwise the cast throws; pendingPreview
                // is cleared in the same copy that sets previewItem.
                return state.copy(pendingPreview = null, previewItem = (event as OnPreviewClicked).item)
            }
            6 -> {
                val user = captured as UserDetails
                val state = input as ContentState
                // Restricted is the negation of the subscription's active flag, recomputed on
                // every call.
                return state.copy(isRestricted = !user.subscription.isActive)
            }
            7 -> {
                // A null banner config clears updateBanner; otherwise its title, message and
                // actionLabel are copied into a new UpdateBannerUiState.
                val bannerConfig = captured as UpdateBannerConfig?
                return (input as HomeContent).copy(updateBanner = if (bannerConfig != null) UpdateBannerUiState(bannerConfig.title, bannerConfig.message, bannerConfig.actionLabel) else null)
            }
            8 -> {
                val matcher = captured as q9.m_2
                val change = input as gb.v_2
                // Calls change.a() only when matcher.g accepts change.c; otherwise the change is
                // left as it was.
                if (matcher.g(change.c)) {
                    change.a()
                }
                return Unit
            }
            9 -> {
                val flag = captured as Ref.BooleanRef
                // Clears the flag when the nested string is non-empty; this case never sets it
                // back to true, so once cleared it stays cleared.
                if (((input as q9.v_2).f.a.a.b.length) > 0) {
                    flag.element = false
                }
                return Unit
            }
            10 -> {
                val action = captured as f9.i1_2
                val change = input as gb.v_2
                // Runs the captured action for every change without reading the change.
                action.invoke()
                return Unit
            }
            11 -> {
                val handler = captured as f0.h1_2
                val change = input as gb.v_2
                // Reinterprets the low 32 bits of the long from gb.u_2.h as a float and passes it
                // with the change to the handler, and only then calls change.a().
                handler.invoke(change, Float.fromBits(gb.u_2.h(change, false).toInt()))
                change.a()
                return Unit
            }
            12 -> {
                val state = captured as r8.r2_2
                val offset = input as sa.b_2
                // Calls state.c with state.k, the input's a and state.j, and wraps the result in a
                // new sa.b_2.
                val result = state.c(state.k, offset.a, state.j)
                return sa.b_2(result)
            }
            13 -> {
                val holder = captured as s9.x8_2
                // Stores the negated difference of the input's value as Int and holder.c.s(); e.g.
                // input 30 and s() 50 give 20.
                holder.a = -((input as jc.l_2).a.toInt() - holder.c.s())
                return Unit
            }
            14 -> {
                val sheet = captured as s9.w1_2
                val drawScope = input as qa.d_2
                // The inset is read as a Dp value and scaled by drawScope.b(); e.g. 16 with a
                // factor of 2 gives 32.
                val insetDp = (sheet.A.d() as androidx.compose.ui.unit.Dp).a
                val insetPx = drawScope.b() * insetDp
                val shapePath = ta.k_2.a()
                val shape = sheet.z
                // Uses sheet.z as the shape when it is not null, otherwise one resolved through
                // s9.o5_2, and turns it into an outline for the draw size and layout direction.
                val outline = (shape ?: s9.o5_2.a(mb.p_2.h(sheet, s9.o5_2.a) as s9.m5_2, v9.r_2.d))
                    .a(drawScope.a.e(), drawScope.a.getLayoutDirection(), drawScope)
                // Each of the three outline kinds is added to shapePath by its own ta.g_2 call;
                // any other kind throws NoWhenBranchMatchedException.
                if (outline is ta.j0_2) {
                    ta.g_2.b(shapePath, outline.f)
                } else
                    if (outline is ta.k0_2) {
                        ta.g_2.c(shapePath, outline.f)
                    } else
                        if (outline is ta.i0_2) {
                            ta.g_2.a(shapePath, outline.f)
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                val bottomPath = ta.k_2.a()
                // The size long holds width bits in the high 32 and height bits in the low 32; the
                // rectangle spans full width from height minus insetPx to height, e.g. height 800
                // and inset 32 give 768 to 800.
                ta.g_2.b(bottomPath, sa.c_2(0.0f, (Float.fromBits(drawScope.a.e().toInt()) - insetPx), Float.fromBits((drawScope.a.e() shr 32).toInt()), Float.fromBits(drawScope.a.e().toInt())))
                val clipPath = ta.k_2.a()
                // Combines bottomPath and shapePath with operation code 1 into clipPath, which is
                // then passed with the sheet into the draw call.
                clipPath.f(bottomPath, shapePath, 1)
                return drawScope.a(q2.p0_2(13, clipPath, sheet))
            }
            15 -> {
                val animatable = captured as n8.c_2
                val layerScope = input as ta.p0_2
                val floatValue = (animatable.d() as Number).toFloat()
                val numerator = s9.c3_2.d(layerScope, floatValue)
                val denominator = s9.c3_2.e(layerScope, floatValue)
                // The ratio of the two values is applied through layerScope.t, falling back to 1.0
                // when the denominator is 0 so no division by zero happens.
                layerScope.t(if (denominator != 0.0f) numerator / denominator else 1.0f)
                layerScope.C(s9.c3_2.c)
                return Unit
            }
            16 -> {
                val dialog: Dialog = captured as s9.p2_2
                val effectScope = input as x9.a0_2
                // Shows the dialog as soon as the effect runs, then returns b.p_2 built with 13
                // and the dialog.
                dialog.show()
                return b.p_2(13, dialog)
            }
            17 -> {
                val target = captured as s9.q6_2
                // True only when the input's a equals the target under equals().
                return (input as s9.o1_2).a == target
            }
            18 -> {
                val listener = captured as xb.t0
                var range = input as xb.e_2<*>
                val annotation = range.a as xb.b_2
                // Annotations of type xb.t_2 or xb.s_2 whose b is null are rebuilt with the same a
                // and the listener attached; ones that already have b, or of other types, are
                // returned unchanged.
                if (annotation is xb.t_2) {
                    if (annotation.b == null) {
                        val value = annotation.a
                        return xb.e_2.a(range, xb.t_2(value, listener), 0, 14)
                    }
                }
                if (annotation is xb.s_2) {
                    if (annotation.b == null) {
                        val value = annotation.a
                        range = xb.e_2.a(range, xb.s_2(value, listener), 0, 14)
                    }
                }
                return range
            }
            19 -> {
                val holder = captured as s9.r8_2
                val scope = input as kb.c1_2
                // Returns the holder's function result cast to kb.e0_2; the scope input is not
                // used.
                return holder.a.invoke() as kb.e0_2
            }
            20 -> {
                val source = captured as a9.o_2
                val builder = input as sl.l_2
                val first = source.c as tl.j_2
                // Writes source.c into builder.a, source.b into builder.b and source.d into
                // builder.c, in that order.
                builder.a.n(first)
                builder.b = source.b
                val second = source.d as tl.s_2
                builder.c.n(second)
                return Unit
            }
            21 -> {
                val target = captured as s9.s8_2
                val effectScope = input as x9.a0_2
                return b.p_2(14, target)
            }
            22 -> {
                val source = captured as tl.b_2
                val target = input as tl.a_2
                // Overwrites all five of target's fields with source's values.
                target.a = source.a
                target.b = source.b
                target.c = source.c
                target.d = source.d
                target.e = source.e
                return Unit
            }
            23 -> {
                val source = captured as tl.i_2
                val target = input as tl.h_2
                // Overwrites all four of target's fields with source's values.
                target.a = source.a
                target.b = source.b
                target.c = source.c
                target.d = source.d
                return Unit
            }
            24 -> {
                val progress = captured as t9.a0_2
                val semantics = input as ub.c0_2
                // Progress is read twice: the first read decides whether semantics are set at all,
                // the second supplies the value, paired with a range from 0 to 1.
                if (progress.invoke() > 0.0f) {
                    ub.a0_2.f(semantics, ub.i_2(progress.invoke(), 0, ay.d_2(0.0f, 1.0f)))
                }
                return Unit
            }
            25 -> {
                // Enables handler.b and calls f(true) on handler.c before building the returned
                // v7.c_2 from the event and handler.
                val handler: nb.c_2 = captured as v7.e_2
                val event = input as je.e_2
                (handler.b as ah.r_2).setEnabled(true)
                (handler.c as w7.a_2).f(true)
                return v7.c_2(event, handler, 0)
            }
            26 -> {
                val vector = captured as y9.b_2
                val scope = input as kb.q1_2
                val content = vector.a
                val size = vector.c
                // Calls e() on the first c elements of the backing array only, so slots past c are
                // skipped and a size of 0 runs nothing.
                for (index in 0..size - 1) {
                    (content[index] as kb.b1_2).e()
                }
                return Unit
            }
            27 -> {
                val owner = captured as vd.f0_2
                val resource = owner.j
                // A non-null cause is forwarded to owner.h wrapped in vd.p0_2; the resource is
                // closed either way, but only if the lazy value was already created, so completion
                // never creates it.
                val cause = input as Throwable?
                if (cause != null) {
                    owner.h.y(vd.p0_2(cause))
                }
                if (resource.isInitialized()) {
                    (resource.value as vd.m0_2).close()
                }
                return Unit
            }
            28 -> {
                val holder = captured as f5.v0_2
                // The Int input is only type-checked; the result depends solely on the node's f
                // and g_3.
                input as Int
                val node = holder.a
                // Packs both ints into one long: first in the high 32 bits, second in the low 32 bits
                val packed = (node.f.toLong() shl 32) or (node.g_3.toLong() and 0xffffffffL)
                return jc.l_2(packed)
            }
            else -> {
                // Every caseIndex not matched above ends here: it reads vz.g_2.a and sets cache.k,
                // ignoring the exception's contents.
                val cache = captured as wz.h_2
                input as IOException
                val timeZone = vz.g_2.a
                cache.k = true
                return Unit
            }
        }
    }
}
