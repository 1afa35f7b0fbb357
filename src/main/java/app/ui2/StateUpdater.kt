/*
 * Applies values delivered to a callback to a ValueState, with caseId choosing how the incoming
 * object is cast and transformed. Most cases store the input, or a value derived from it, and
 * return what setValue returns. Some cases write only when the value changes or grows. Case 6 and
 * case 8 read the state instead of writing it, and the last case returns a Boolean telling whether
 * a library's license text was found.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.media3.ui.PlayerView
import bottomsheet.SheetPosition
import focus.FocusInfo
import geometry.PackedOffset
import layout.LayoutHandle
import libraries.LibraryInfo
import libraries.LicenseInfo
import selection.SelectedItem
import state.ValueState
import theme.ThemeVariants
import units.Dimension
import units.PackedSize
import paging.IndexedItem

class StateUpdater(val caseId: Int, val state: ValueState) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (caseId) {
            0 -> { state.setValue(obj as LayoutHandle) }
            1, 5, 9 -> { state.setValue(obj as LayoutHandle) }
            // The handle is only checked by the cast; the state is set to true whatever it held
            // before.
            2, 3, 4 -> {
                obj as LayoutHandle
                state.setValue(true)
            }
            6 -> {
                // Writes nothing and returns true when the state is already true or the sheet is
                // anywhere but Hidden.
                val newState = obj as SheetPosition
                state.getValue() as Boolean || newState != SheetPosition.Hidden
            }
            7 -> { state.setValue(obj as SelectedItem) }
            // The state holds a function from Float to a number, and its result is returned as a
            // Float.
            8 -> { (state.getValue() as Function1<Float, Number>).invoke(obj as Float)
                    .toFloat() }
            10, 14 -> { state.setValue(obj as Dimension) }
            11 -> { state.setValue(obj as Boolean) }
            12 -> { state.setValue((obj as IndexedItem).index) }
            // Each write wraps the packed value in a new PackedSize.
            13, 15, 17 -> { state.setValue(PackedSize((obj as PackedSize).packed)) }
            16, 18 -> {
                val size = obj as PackedSize
                // Only the lower 32 bits of the packed size are compared.
                val low = (size.packed and 0xffffffffL).toInt()
                if (low > ((state.getValue() as PackedSize).packed and 0xffffffffL).toInt()) {
                    state.setValue(PackedSize(size.packed))
                }
                Unit
            }
            19 -> {
                val focusInfo = obj as FocusInfo
                // Writes only when the focus flag differs from the stored Boolean, so an unchanged
                // focus causes no state update.
                if (focusInfo.isFocused()) {
                    if (!(state.getValue() as Boolean)) {
                        state.setValue(true)
                    }
                } else if ((state.getValue() as Boolean)) {
                    state.setValue(false)
                }
                Unit
            }
            20, 21 -> {
                val node = obj as LayoutHandle
                val parent = node.parent()
                // A node without a parent is placed at offset 0.
                val position = if (parent != null) parent.positionOf(node, 0L) else 0L
                state.setValue(PackedOffset(position))
            }
            22 -> {
                val view = obj as PlayerView
                // Detaches the player from the view before clearing the stored value.
                view.setPlayer(null)
                state.setValue(null)
            }
            23 -> {
                val variants = obj as ThemeVariants
                state.setValue(if (variants.enabled) variants.alternate else variants.standard)
            }
            24 -> {
                val value = obj as List<*>
                state?.setValue(value)
                Unit
            }
            25 -> {
                val offset = obj as PackedOffset
                (state.getValue() as Function1<PackedOffset, Any?>).invoke(offset)
                Unit
            }
            else -> {
                val library = obj as LibraryInfo
                // Newlines in the license content become <br /> tags, so a\nb turns into a<br />b.
                // The state is set to the library only when that text is non-blank, and a null
                // license or null content returns false.
                val license = vv.n_2.V0(library.licenses) as LicenseInfo?
                var text: String? = null
                if (license != null) {
                    val content = license.content
                    if (content != null) { text = content.replace("\n", "<br />") }
                }
                val hasText: Boolean
                if (!text.isNullOrBlank()) {
                    state.setValue(library)
                    hasText = true
                } else {
                    hasText = false
                }
                return hasText
            }
        }
    }
}
