/*
 * Runs one of several behaviours, chosen by kind, against a single argument. Kinds 0, 3, 5, 9, 10
 * and 13 treat the argument as an index into the source list and pass that element to target, and
 * kinds 4, 6, 8 and 11 also pass the index. Kinds 1, 2 and 12 take a key event wrapper and return
 * a Boolean. Kind 7 builds an la.c_2 with a fresh id, kind 14 removes a continuation from a locked
 * list, and any other kind draws into a draw scope.
 */
package app.compose.screen

import androidx.compose.runtime.MutableState
import app.media3.a1_2
import app.media3.e1_2
import app.media3.r0_2
import app.auth.model.t3_2
import upload.m2
import upload.p1_2
import app.dimensions.PluginInitializer
import app.util3.o1_2
import app.billing4.s8_2

class DispatchFunction(val kind: Int, val target: Any?, val source: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Any Number is accepted and truncated to Int. An index outside the list makes
                // List.get throw IndexOutOfBoundsException.
                val index = (o as Number).toInt()
                return (target as PluginInitializer).invoke((source as List<*>)[index])
            }
            1 -> {
                val keyEvent = (o as eb.b_2).a
                var handled: Boolean
                // A released back key clears an active selection
                if ((target as e1_2).a() == r0_2.Selection && keyEvent.keyCode == 4) {
                    val type = eb.d_2.c(keyEvent)
                    handled = true
                    // handled stays true only when target's a() is r0_2.Selection, the key code is
                    // 4 and eb.d_2.c returns 1, and only then is source's g called with null.
                    if (type == 1) {
                        (source as o1_2).g(null)
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                val keyEvent = (o as eb.b_2).a
                val focusManager = target as ra.l_2
                val device = keyEvent.device
                // Stays false unless the device supports source 513, is either not virtual or sent
                // the event with source 33554433, eb.d_2.c returns 2, and the event source is not
                // 257.
                var handled = false
                // D-pad key presses from a D-pad device move focus in the pressed direction
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual
                            || keyEvent.source == 33554433) && (eb.d_2.c(keyEvent) == 2 && keyEvent.source != 257)))) {
                    // Codes are tested in the order 19, 20, 21, 22, 23, and the first match wins.
                    // For 19 to 22 the Boolean from h, given 5, 6, 3 or 4, becomes the result.
                    if (a1_2.n(19, keyEvent)) {
                        handled = (focusManager as ra.p_2).h(5, true)
                    } else if (a1_2.n(20, keyEvent)) {
                        handled = (focusManager as ra.p_2).h(6, true)
                    } else if (a1_2.n(21, keyEvent)) {
                        handled = (focusManager as ra.p_2).h(3, true)
                    } else if (a1_2.n(22, keyEvent)) {
                        handled = (focusManager as ra.p_2).h(4, true)
                    } else if (a1_2.n(23, keyEvent)) {
                        val controller: m2? = (source as e1_2).c
                        if (controller != null) {
                            (controller as p1_2).b()
                        }
                        // Code 23 reports handled even when source has no controller.
                        handled = true
                    }
                }
                return handled
            }
            3 -> {
                val index = (o as Number).toInt()
                return (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
            4 -> {
                val index = (o as Number).toInt()
                return (target as (Int, Any?) -> Any?).invoke(index, (source as List<*>)[index])
            }
            5 -> {
                val index = (o as Number).toInt()
                return (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
            6 -> {
                val index = (o as Number).toInt()
                return (target as (Int, Any?) -> Any?).invoke(index, (source as List<*>)[index])
            }
            7 -> {
                val entry = o as la.l_2
                // Takes the next id from the shared counter
                val id = synchronized(la.n_2.c) {
                    val next = la.n_2.e
                    la.n_2.e = 1 + next
                    next
                }
                val firstCallback = target as ((Any?) -> Unit)?
                val secondCallback = source as ((Any?) -> Unit)?
                return la.c_2(id, entry, firstCallback, secondCallback)
            }
            8 -> {
                val index = (o as Number).toInt()
                return (target as (Int, Any?) -> Any?).invoke(index, (source as List<*>)[index])
            }
            9 -> {
                val index = (o as Number).toInt()
                return (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
            10 -> {
                val index = (o as Number).toInt()
                return (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
            11 -> {
                val index = (o as Number).toInt()
                return (target as (Int, Any?) -> Any?).invoke(index, (source as List<*>)[index])
            }
            12 -> {
                val keyEvent = (o as eb.b_2).a
                val visibleState = source as MutableState?
                if (!(target as s8_2).b()) {
                    visibleState!!.value = false
                }
                return false
            }
            13 -> {
                val index = (o as Number).toInt()
                return (target as (Any?) -> Any?).invoke((source as List<*>)[index])
            }
            14 -> {
                val cause = o as Throwable?
                val awaiters = target as t3_2
                val lock = awaiters.c
                val continuation = source as py.k_2?
                synchronized(lock) {
                    (awaiters.b as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            else -> {
                val drawScope = o as va.d_2
                // Passes target, source's a field, 0L and drawScope.e() to zt.d_2.f.
                zt.d_2.f(drawScope, target as zt.s_2, (source as zt.f0_2).a, 0L, drawScope.e())
                return Unit
            }
        }
    }
}
