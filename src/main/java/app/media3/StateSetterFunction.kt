/*
 * Wraps one optional MutableState in a single-argument function whose selector decides how each
 * call reads or writes it. Most cases store the argument, a derived value or a constant into the
 * state. Cases 2, 11, 12 and 14 instead treat the state's current value as a callback and invoke
 * it. Every case except 1 dereferences the state with !!, so a null state throws
 * NullPointerException there, and each argument is cast to its expected type first.
 */
package app.media3

import app.playback.PlaybackError
import android.net.Uri
import androidx.media3.ui.PlayerView
import app.fenvelia.OnDeviceMediaPicked
import app.fenvelia.PickerSource
import app.billing4.w5
import androidx.compose.runtime.MutableState

class StateSetterFunction(
    val selector: Int,
    val any: MutableState<Any?>?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {

            0 -> {
                val p1 = p1 as p9.q_2
                // Stores b when the flag c is set and a otherwise.
                val type = if (p1.c) p1.b else p1.a
                any!!.value = type
                return Unit
            }

            1 -> {
                val p1 = p1 as List<*>

                // This is the only case that tolerates a null state, and in that case the list is
                // dropped.
                any?.value = p1
                return Unit
            }

            2 -> {
                val playerState = p1 as sa.b_2
                val click = any!!.value as (Any?) -> Any?
                click.invoke(playerState)
                return Unit
            }

            3 -> {
                val visibilityState = p1 as w5
                val isModalVisible = any!!.value as Boolean
                val cond = isModalVisible
                // Returns true whenever the stored flag is already true. Otherwise it returns true
                // unless the argument is Hidden, so false with Hidden gives false and false with
                // any other value gives true.
                return if (cond) true else visibilityState != w5.Hidden
            }

            4 -> {
                p1 as kb.e0_2
                // The argument is only type-checked, and the state is set to true whatever it
                // held.
                any!!.value = true
                return Unit
            }

            5 -> {
                p1 as kb.e0_2
                any!!.value = true
                return Unit
            }

            6 -> {
                p1 as kb.e0_2
                any!!.value = true
                return Unit
            }

            7 -> {
                val p1 = p1 as kb.e0_2
                any!!.value = p1
                return Unit
            }

            8 -> {
                val p1 = p1 as kb.e0_2
                any!!.value = p1
                return Unit
            }

            9 -> {
                val event = p1 as gt.i_2
                // Only the first element of i is examined. An empty list or a null e gives false
                // and leaves the state untouched.
                val markdown = event.i.firstOrNull() as gt.l_2?

                val string = markdown?.e?.let {
                    it.replace(
                        "\n",
                        "<br />"
                    )
                }
                val cond: Boolean

                // The test runs on the text after newlines become <br />, so a text holding just a
                // newline counts as non-blank. The whole event is stored, not the text.
                if (string != null && !string.isBlank()) {
                    any!!.value = event
                    cond = true
                } else {
                    cond = false
                }

                return cond
            }

            10 -> {
                val p1 = p1 as kb.e0_2
                any!!.value = p1
                return Unit
            }

            11 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    val click = any!!.value as (Any?) -> Any?
                    click.invoke(
                        OnDeviceMediaPicked(
                            source = PickerSource.DeviceLibrary,
                            image = uri.toString()
                        )
                    )
                }
                return Unit
            }

            12 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    val click = any!!.value as (Any?) -> Any?
                    click.invoke(
                        OnDeviceMediaPicked(
                            source = PickerSource.DeviceLibrary,
                            image = uri.toString()
                        )
                    )
                }
                return Unit
            }

            13 -> {
                val p1 = p1 as q9.y_2
                any!!.value = p1
                return Unit
            }

            14 -> {
                val p1 = p1 as Float
                val functionResult = any!!.value as (Any?) -> Any?
                return (functionResult.invoke(p1) as Number).toFloat()
            }

            15 -> {
                val p1 = p1 as kb.e0_2
                any!!.value = p1
                return Unit
            }

            16 -> {
                val connected = p1 as Boolean
                any!!.value = connected
                return Unit
            }

            17 -> {
                val bounds: androidx.compose.ui.unit.Dp = p1 as androidx.compose.ui.unit.Dp
                any!!.value = bounds
                return Unit
            }

            18 -> {
                // Stores a new jc.l_2 wrapping the same a, not the argument itself.
                val state = jc.l_2((p1 as jc.l_2).a)
                any!!.value = state
                return Unit
            }

            19 -> {
                val bounds: androidx.compose.ui.unit.Dp = p1 as androidx.compose.ui.unit.Dp
                any!!.value = bounds
                return Unit
            }

            20 -> {
                val state = (p1 as jc.l_2).a
                any!!.value = jc.l_2(state)
                return Unit
            }

            21 -> {
                val p1 = p1 as jc.l_2
                // Only grows: compares the lower 32 bits of the packed values
                val magnitude = (p1.a and 4294967295L).toInt()

                val targetMagnitude = (any!!.value as jc.l_2).a and 4294967295L

                val slope = magnitude.toLong()
                // The stored low half is compared as a signed Int. A stored 5 is replaced by an
                // incoming 8 but kept against an incoming 3, and a low half with bit 31 set reads
                // as negative.
                val noNewSlope = targetMagnitude.toInt() < slope
                if (noNewSlope) {
                    val slopeFlags = jc.l_2(p1.a)
                    any!!.value = slopeFlags
                }
                return Unit
            }

            22 -> {
                val state = (p1 as jc.l_2).a
                any!!.value = jc.l_2(state)
                return Unit
            }

            23 -> {
                val p1 = p1 as jc.l_2
                val magnitude = (p1.a and 4294967295L).toInt()
                val targetMagnitude = (any!!.value as jc.l_2).a and 4294967295L

                val slope = magnitude.toLong()
                // Same grow-only rule as selector 21.
                val noNewSlope = targetMagnitude.toInt() < slope
                if (noNewSlope) {
                    any!!.value = jc.l_2(p1.a)
                }
                return Unit
            }

            24 -> {
                val focus = p1 as ra.d0_2

                val isFocused = focus.isFocused

                // Writes only when the focus differs from the stored Boolean, so repeated events
                // with the same focus leave the state alone.
                if (isFocused) {
                    if (!(any!!.value as Boolean)) {
                        any!!.value = true
                    }
                } else {
                    val isFocusedValue = any!!.value as Boolean

                    val cond = isFocusedValue
                    if (cond) any!!.value = false
                }

                return Unit
            }

            25 -> {
                val p1 = p1 as kb.e0_2

                // When app.time.V() gives null the size stays 0. Otherwise X computes it from the
                // argument and 0L.
                val ref = app.time.V()
                var size = 0L
                if (ref != null) {
                    size = ref.X(p1, 0L)
                }
                any!!.value = sa.b_2(size)
                return Unit
            }

            26 -> {
                val p1 = p1 as kb.e0_2

                val ref = app.time.V()
                var size = 0L
                if (ref != null) {
                    size = ref.X(p1, 0L)
                }
                any!!.value = sa.b_2(size)
                return Unit
            }

            27 -> {
                val p1 = p1 as PlayerView
                // The player is detached from the view before the state is cleared.
                p1.setPlayer(null)

                any!!.value = null
                return Unit
            }

            else -> {
                val playbackError = p1 as PlaybackError
                // The state receives the resource id, not resolved text.
                val message = playbackError.messageResId

                any!!.value = message

                return Unit
            }

        }
    }
}
