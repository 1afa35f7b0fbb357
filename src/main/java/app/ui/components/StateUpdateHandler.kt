/*
 * Handles one incoming UI event through a branch chosen by kind. Each branch casts the event to
 * the type it expects, updates the shared state, and usually passes a raw or wrapped value to
 * callback. One class covers focus changes, text edits, toggles, string inputs, picked media,
 * snackbars, text layout, tap offsets and ratio choices. If kind and the event or state type do
 * not match, the cast throws, and every branch except focus needs a non-null callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import app.api.SnackbarState
import app.dimensions.ItemHolder
import app.editor.action.AspectRatio
import app.genai.ui.OnPromptChanged
import app.imagestep.OnSelectImage
import app.imagestep.OnSnackbar
import app.model3.SelectedGuidanceMedia
import app.schema.bridge.TypeMapping
import events.OptionChecked
import events.SettingToggled
import garvinia.OnPromptChanged as DetailPromptChanged
import garvinia.OnToggleChanged

internal class StateUpdateHandler(
    private val state: MutableState<Any?>,
    private val callback: Function1<Any?, Any?>?,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Takes the same arguments with callback first and hands them on unchanged.
     */
    constructor(callback: Function1<Any?, Any?>?, state: MutableState<Any?>, kind: Int) : this(state, callback, kind)

	override operator fun invoke(event: Any?) {
        when (kind) {
            // State holds a Boolean focus flag, and callback runs only when focus really changes,
            // so a repeated event with the same focus status does nothing.
            0 -> {
                val fs = event as FocusState
                if (fs.isFocused) {
                    if (!(state.value as Boolean)) {
                        state.value = true
                        callback?.invoke(fs)
                    }
                } else {
                    if (state.value as Boolean) {
                        state.value = false
                        callback?.invoke(fs)
                    }
                }
            }
            // Sends the text, the selection as a Pair (a selection from 3 to 7 gives Pair(3, 7))
            // and the current Boolean flag, and leaves state unchanged, unlike kind 17.
            1 -> {
                val sel = event as TextFieldValue
                callback!!.invoke(
                    DetailPromptChanged(
                        sel.annotatedString.text,
                        Pair(
                            sel.selection.start,
                            sel.selection.end
                        ),
                        state.value as Boolean
                    )
                )
            }
            2 -> {
                val v = event as Boolean
                state.value = v
                callback!!.invoke(OnToggleChanged(v))
            }
            // Plain string inputs: the same string is stored and then sent on.
            3, 4, 12, 13, 14, 15 -> {
                val v = event as String
                state.value = v
                callback!!.invoke(v)
            }
            // The flag is cleared even when the list is empty, but callback runs only if there is
            // a first item.
            5 -> {
                val list = event as List<*>
                state.value = false
                val selected = list.firstOrNull() as SelectedGuidanceMedia?
                if (selected != null) {
                    callback!!.invoke(OnSelectImage(selected.uri))
                }
            }
            6 -> {
                val s = event as SnackbarState
                state.value = false
                callback!!.invoke(OnSnackbar(s))
            }
            7 -> {
                val v = event as Boolean
                state.value = v
                callback!!.invoke(SettingToggled(v))
            }
            8 -> {
                val v = event as Boolean
                state.value = v
                callback!!.invoke(OptionChecked(v))
            }
            // Callback gets the whole value before state is replaced by its composition range,
            // which is null when no composition is active.
            9 -> {
                val pes = event as TextFieldValue
                callback!!.invoke(pes)
                val cs = pes.composition
                state.value = cs
            }
            // Keeps the latest layout so kind 11 can map tap positions against it.
            10 -> {
                val trackDetails =  event as TextLayoutResult
                state.value = trackDetails
                callback!!.invoke(trackDetails)
            }
            // A tap before any layout has been stored is dropped; otherwise the position becomes a
            // character offset in the stored layout.
            11 -> {
                val event = event as Offset
                val sheets = state.value as TextLayoutResult?
                if (sheets != null) {
                    callback!!.invoke(sheets.multiParagraph.getOffsetForPosition(event))
                }
            }
            // Sends the value read back from state after storing it, which here equals the
            // incoming string.
            16 -> {
                val v = event as String
                state.value = v
                callback!!.invoke(state.value as String)
            }
            // Same payload as kind 1, but the flag is cleared after sending, so a true flag
            // reaches only one change.
            17 -> {
                val sel = event as TextFieldValue
                callback!!.invoke(
                    OnPromptChanged(
                        sel.annotatedString.text,
                        Pair(
                            sel.selection.start,
                            sel.selection.end
                        ),
                        state.value as Boolean
                    )
                )
                state.value = false
            }
            else -> {
                // Any other kind expects an ItemHolder: its value becomes a ratio string, is
                // mapped through TypeMapping.toPublic and sent on, and the flag is cleared first.
                val optionsLinkedHashMap = event as ItemHolder
                state.value = false
                callback!!.invoke(TypeMapping.toPublic(AspectRatio.toRatioString(optionsLinkedHashMap.value)))
            }
        }
    }
}
