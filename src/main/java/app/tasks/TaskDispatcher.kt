@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Packs a branch number and up to three captured values into one no-argument function, so a single
 * class can serve as many different callbacks. Each constructor fixes kind and fills first, second
 * and third. invoke casts them to the types its branch expects, then either runs inline logic or
 * forwards them to a static helper. A value of the wrong type fails with ClassCastException at its
 * cast.
 */
package app.tasks

import android.content.Context
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import garvinia.d4_2
import garvinia.h4_2
import garvinia.w3_2
import bo.app.a5_2
import bo.app.h3_2
import bo.app.jd_2
import bo.app.w7_2
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.events.IEventSubscriber
import com.braze.events.IValueCallback
import com.braze.models.Banner
import com.braze.models.inappmessage.IInAppMessage
import com.braze.requests.util.RequestTarget
import com.braze.ui.banners.BannerView
import java.net.HttpURLConnection
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import app.ui.panel.z7_2
import ea.*
import androidx.compose.runtime.MutableState

/** Runs one of several callbacks, chosen by [kind], over the three captured values. */
class TaskDispatcher : () -> Any? {

    /**
     * Fixed at construction. Values 0 through 28 have their own branches, and any other value
     * takes the last one.
     */
    val kind: Int

    val first: Any?

    val second: Any?

    val third: Any?

    constructor(composer: ea.j0_2, changeList: ia.a_2, reader: ha.g_2, ignored: ea.y0_2) {
        // The fourth argument is not stored, so only the composer, change list and reader reach
        // branch 10.
        kind = 10
        first = composer
        second = changeList
        third = reader
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val sheet = first as z7_2
                val scope = second as kotlinx.coroutines.CoroutineScope
                val visible = third as MutableState<Boolean>
                // oy.f0_2.z is called and the visibility flag cleared, in that order, only when
                // sheet.b() reports true; otherwise nothing changes.
                if (sheet.b()) {
                    oy.f0_2.z(scope, null, null, aa.b0_2(sheet, null, 0), 3)
                    visible.value = false
                }
                Unit
            }
            1 -> CreatePublicKeyCredentialController.`$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY`(
                first as Executor,
                second as od.p_2,
                third as od.h_2,
            )
            2 -> {
                val result = first as b5.b_2?
                val callback = second as (Any?) -> Any?
                val state = third as MutableState<Boolean>
                // A non-null result only sets the flag. The callback receives false only when the
                // result is null, and the two never both happen.
                if (result != null) {
                    state.value = true
                } else {
                    callback(false)
                }
                Unit
            }
            3 -> {
                // The callback always runs exactly once. It receives the factory's w3_2, built
                // from the two Save constants, when the flag is true, or b5.x1_2.a when it is
                // false.
                val callback = first as (Any?) -> Any?
                val factory = second as (Any?, Any?) -> Any?
                callback(
                    if ((third as MutableState<Boolean>).value) {
                        factory(d4_2.Save, h4_2.Save) as w3_2
                    } else {
                        b5.x1_2.a
                    }
                )
                Unit
            }
            // Branches 4 through 8 pass their three values straight to static helpers, in the
            // order they were captured.
            4 -> Braze.w3(first as Braze, second as (Any?) -> Any?, third as String)
            5 -> Braze.u1(first as String, second as GeofenceTransitionType, third as Braze)
            6 -> Braze.L3(first as Braze, second as IValueCallback<Any?>, third as List<*>)
            7 -> com.braze.storage.f_2.a(first as Context, second as String, third as String)
            8 -> BannerView.g(first as String, second as String, third as String)
            9 -> {
                val state = first as ea.z_2<*>
                val owner = second as e9.z_2
                val config = third as e9.c_2
                val value = state.value as e9.i_2
                val holder = ah.f0_2(owner.e.f.value as zx.g_2, value)
                e9.j_2(owner, value, config, holder)
            }
            10 -> {
                val composer = first as ea.j0_2
                val changeList = second as ia.a_2
                val reader = third as ha.g_2
                val writer = composer.M
                val savedChangeList = writer.b
                // Swaps in the given change list and reader, restoring everything afterwards.
                try {
                    writer.b = changeList
                    val savedReader = composer.G
                    val savedOverrides = composer.o
                    val savedUpdates = composer.v
                    // The overrides and updates are cleared, not replaced, during the swap, and
                    // the enclosing finally puts their saved copies back.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        // Each restore sits in its own finally, nested in reverse order of the
                        // saves, so every field is put back even when an inner step throws.
                        val savedFlag = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = savedFlag
                        }
                    } finally {
                        composer.G = savedReader
                        composer.o = savedOverrides
                        composer.v = savedUpdates
                    }
                } finally {
                    writer.b = savedChangeList
                }
            }
            11 -> {
                val model = first as f0.f0_2
                val state = second as f0.y_2
                val selection = third as f0.v_2
                // Pushes to model.o the f0.y_2 built from state plus an f0.x_2 wrapping the
                // selection's a. The selection must be an f0.n_2, or the cast fails.
                model.o.e(
                    f0.y_2.b(state, null, null, null, false, null, null, f0.x_2((selection as f0.n_2).a), false, 191)
                )
                Unit
            }
            12 -> {
                val source = first as g6.u0
                val key = second as c6.b1_2
                val fallback = third as f6.g0_2
                // A missing list is treated as empty before the lookup in gx.n_2.o0. A null
                // outcome falls back to fallback.k, so the branch yields that value instead of
                // null whenever the lookup finds nothing.
                val values = source.f(key).d as List<*>?
                val value = gx.n_2.o0(values ?: emptyList<Any?>()) as String?
                value ?: fallback.k
            }
            13 -> {
                val thirdState = third as MutableState<*>
                val firstState = first as MutableState<*>
                // The second constructor stores these in the order third, first, second, matching
                // the names used here. countProvider is invoked on every call, and its Number
                // result is truncated to Int.
                val countProvider = second as () -> Any?
                i9.q_2(
                    thirdState.value as ux.h_2,
                    firstState.value as (Any?) -> Any?,
                    (countProvider() as Number).toInt(),
                )
            }
            14 -> {
                val anchor = first as ha.b_2?
                val slotWriter = second as ha.k_2
                val source = third as ia.k0_2
                // The adjustment is skipped for a null anchor. t is read only after it, so current
                // reflects any change made by slotWriter.a.
                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
                }
                val current = slotWriter.t
                var key: Int? = null
                val list = mk.b_2.o(slotWriter, null, current, null)
                // If no last entry is found, key stays null, so source.g is queried with null and
                // no re-keying happens.
                val last = gx.n_2.y0(list) as ta.b_2?
                if (last != null) {
                    key = last.c
                }
                var list1 = source.g(key)
                if (key != null && !list1.isEmpty()) {
                    // Re-keys the leading entry with the key of the last entry.
                    val head = gx.n_2.m0(list1) as ta.b_2
                    val rest = gx.n_2.h0(list1)
                    list1 = gx.n_2.C0(rest, bn.g_2.D(ta.b_2(head.a, head.b, key)))
                }
                ta.a_2(gx.n_2.C0(list1, list), source.m())
            }
            15 -> {
                val node = first as j9.h_2
                val rect = j9.h_2.V0(node, second as tb.m1_2, third as cz.j_2)
                if (rect != null) {
                    val coordinator = node.o
                    if (qc.l_2.b(coordinator.v, y8.i_2.a)) {
                        b9.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    rect.k(coordinator.Z0(rect, coordinator.W0(), 0L) xor 0x8000000080000000UL.toLong())
                } else {
                    null
                }
            }
            16 -> {
                val segments = arrayOf(first as String)
                val callback = second as (Any?) -> Any?
                val title = third as String
                val builder = w.v_2.b("https://studio.example/")
                w.s_2.h(builder, "profile")
                w.s_2.h(builder, *segments)
                val url = builder.c()
                callback(k6.x_2(title, url))
                Unit
            }
            17 -> com.braze.communication.b_2.a(first as RequestTarget, second as Map<*, *>, third as JSONObject)
            18 -> {
                val callback = first as ((Any?) -> Any?)?
                val link = second as ft.f_2
                val uriHandler = third as ub.s0_2
                // A supplied callback takes precedence and receives the whole link. Only when
                // there is none is link.b handed to the URI handler, and any Throwable from it is
                // printed instead of propagating.
                if (callback != null) {
                    callback(link)
                } else {
                    try {
                        uriHandler.a(link.b)
                    } catch (e: Throwable) {
                        println("Failed to open funding url: ${link.b} // ${e.message}")
                    }
                }
                Unit
            }
            19 -> {
                val event = second as ec.e_2
                val uriHandler = third as ub.s0_2
                val action = event.a as ec.v_2
                // Only actions of type ec.u_2 are opened; any other action makes this branch a
                // no-op, and first is never read.
                if (action is ec.u_2) {
                    try {
                        uriHandler.a(action.a)
                    } catch (e: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
                Unit
            }
            20 -> CachedConfigurationProvider.e(first as bo.app.h4_2, second as String, third)
            21 -> {
                val lock = first as oa.b_2
                val holder = second as a00.o_2
                val ref = third as kotlin.jvm.internal.u_2
                lock.a()
                // holder.c must be an oa.a_2, which is used here as an AtomicInteger.
                val counter: AtomicInteger = holder.c as oa.a_2
                val id = ref.a
                // Decrements the counter only while bits 27..30 still hold the captured id.
                do {
                    // A fresh value is read on each retry, and compareAndSet fails only if the
                    // counter changed in the meantime. With id 3, value (3 shl 27) + 5 = 402653189
                    // has bits 27..30 equal to 3 and becomes 402653188. Value 5 is written back
                    // unchanged, which ends the loop.
                    val value = counter.get()
                } while (!counter.compareAndSet(value, if (((value ushr 27) and 0xf) == id) value - 1 else value))
                Unit
            }
            22 -> h3_2.a(first as h3_2, second as IInAppMessage, third as String)
            23 -> h3_2.a(first as h3_2, second as a5_2, third as String)
            24 -> bo.app.p_2.a(first as jd_2, second as IEventSubscriber<Any?>, third)
            25 -> bo.app.u_2.a(first as List<*>, second as List<*>, third as Set<*>)
            26 -> w7_2.a(first as (Any?) -> Any?, second as HttpURLConnection, third as bo.app.z7_2)
            27 -> w7_2.a(first as Exception, second as (Any?) -> Any?, third as bo.app.z7_2)
            // Branch 28 and the fallback call different y_2.a overloads, one taking a Banner and
            // one a String, each with a map and an optional Long.
            28 -> bo.app.y_2.a(first as Banner, second as Map<*, *>, third as Long?)
            else -> bo.app.y_2.a(first as String, second as Map<*, *>, third as Long?)
        }
    }

    /**
     * The parameters arrive as third, first, second but land in the same-named fields, so callers
     * pass branch 13's values in that order.
     */
    constructor(third: MutableState<*>, first: MutableState<*>, second: () -> Any?) {
        kind = 13
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * General form: any kind with any three values. Their types are checked only when invoke casts
     * them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
