/*
 * Provides a single function object whose kind decides how an incoming value is written to,
 * compared with, or passed through a MutableState. Most kinds cast the value and store it. Some
 * store it only under a condition, such as a larger lower 32-bit size field or a focus change.
 * Others treat the state's current value as a callback and invoke it. Kinds 11, 14 and 27 return a
 * computed result, and every other branch returns Unit. The state must be non-null for all kinds
 * except 17, or the non-null assertion throws.
 */
package app.ui.components

import android.net.Uri
import androidx.media3.ui.PlayerView
import coordinates.ImageSource
import events.ComposeEventPayload
import focus.FocusChange
import app.density.DpComparator
import geometry.PackedSize
import labels.Labels
import libraries.Library
import libraries.LibraryItem
import mediapicker.LibrarySource
import app.filter.OnDeviceMediaPicked
import app.player.PlayerError
import androidx.compose.runtime.MutableState
import sheet.SheetValue
import upload.UploadResult

/**
 * state is nullable only because kind 17 writes through a safe call; every other branch asserts
 * that it is present.
 */
class StateSetterFunction(val kind: Int, val state: MutableState<Any?>?) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            // Kinds 0, 2 and 4 store a fresh PackedSize that carries the same packed value as the
            // input.
            0 -> state!!.value = PackedSize((it as PackedSize).packedValue)
            1 -> state!!.value = it as DpComparator?
            2 -> state!!.value = PackedSize((it as PackedSize).packedValue)
            3 -> {
                // The masked bits are converted with toInt, so a lower field of 0x80000000 or
                // above becomes negative and loses every comparison.
                it as PackedSize
                val sizeState = state!!
                // Compares the lower 32 bits of the packed values
                if ((it.packedValue and 0xffffffffL).toInt() >
                    ((sizeState.value as PackedSize).packedValue and 0xffffffffL).toInt()
                ) {
                    // The whole packed value is copied, upper bits included; for example, a
                    // current lower field of 100 and an incoming one of 200 replace the stored
                    // size.
                    sizeState.value = PackedSize(it.packedValue)
                }
            }
            4 -> state!!.value = PackedSize((it as PackedSize).packedValue)
            5 -> {
                it as PackedSize
                val sizeState = state!!
                // Kind 5 applies the same lower-32-bit grow-only rule as kind 3.
                if ((it.packedValue and 0xffffffffL).toInt() >
                    ((sizeState.value as PackedSize).packedValue and 0xffffffffL).toInt()
                ) {
                    sizeState.value = PackedSize(it.packedValue)
                }
            }
            6 -> {
                it as FocusChange
                // The state is written only when the focus flag actually changes, so a repeated
                // focus event leaves it untouched.
                if (it.isFocused) {
                    if (!((state!!.value as Boolean))) {
                        state.value = true
                    }
                } else if ((state!!.value as Boolean)) {
                    state.value = false
                }
            }
            7 -> {
                // Takes the position of the source within its parent at offset 0, and falls back
                // to 0 when there is no parent.
                val c = (it as ImageSource).parent()
                state!!.value = ComposeEventPayload(
                    c?.positionOf(it, 0L) ?: 0L
                )
            }
            8 -> {
                val c = (it as ImageSource).parent()
                state!!.value = ComposeEventPayload(
                    c?.positionOf(it, 0L) ?: 0L
                )
            }
            9 -> {
                (it as PlayerView).setPlayer(null)
                state!!.value = null
            }
            10 -> state!!.value = (it as PlayerError).messageResId
            11 -> {
                val newState = it as SheetValue
                // Returns true when the flag is already true or the sheet is not Hidden; a false
                // flag with Hidden yields false.
                return (state!!.value as Boolean) || newState != SheetValue.Hidden
            }
            12 -> {
                it as ImageSource
                state!!.value = true
            }
            13 -> {
                it as ImageSource
                state!!.value = true
            }
            14 -> {
                val library = it as Library
                // Only the first item of the library is inspected, and an empty library gives
                // false.
                val item = library.items.firstOrNull() as LibraryItem?
                var text: String? = null
                if (item != null) {
                    val content = item.content
                    if (content != null) {
                        // The content is tested after newlines are replaced, so content of just
                        // "\n" becomes "<br />", counts as non-blank, stores the library and
                        // returns true.
                        text = content.replace("\n", "<br />")
                    }
                }
                return if (text != null && !text.isBlank()) {
                    state!!.value = library
                    true
                } else {
                    false
                }
            }
            15 -> {
                it as ImageSource
                state!!.value = true
            }
            16 -> {
                it as Labels
                // useAlternate selects which of the two labels is stored.
                state!!.value = if (it.useAlternate) it.alternate else it.primary
            }
            17 -> {
                val list = it as List<*>?
                state?.value = list
            }
            // The state's current value must be a function, and it is invoked with the payload;
            // nothing is stored.
            18 -> (state!!.value as Function1<Any, Any>).invoke(it as ComposeEventPayload)
            19 -> state!!.value = it as ImageSource?
            20 -> state!!.value = it as ImageSource?
            21 -> {
                val uri = it as Uri?
                if (uri != null) {
                    (state!!.value as Function1<OnDeviceMediaPicked, Unit>).invoke(
                        OnDeviceMediaPicked(LibrarySource.DeviceLibrary, uri.toString())
                    )
                }
            }
            22 -> {
                val uri = it as Uri?
                if (uri != null) {
                    (state!!.value as Function1<OnDeviceMediaPicked, Unit>).invoke(
                        OnDeviceMediaPicked(LibrarySource.DeviceLibrary, uri.toString())
                    )
                }
            }
            23 -> state!!.value = it as ImageSource?
            24 -> state!!.value = it as UploadResult?
            25 -> state!!.value = it as Boolean
            26 -> state!!.value = it as DpComparator?
            27 -> {
                val value = it as Float
                // The state holds a function whose result must be a Number, and that result is
                // converted to Float and returned.
                return ((state!!.value as Function1<Any?, Any?>).invoke(value) as Number).toFloat()
            }
            else -> state!!.value = it as ImageSource?
        }
        // Every branch that does not return early ends here and yields Unit.
        return Unit
    }
}
