/*
 * Routes one value from a UI callback into a shared state holder and a downstream handler, with
 * kind, fixed at construction, choosing the behaviour. Most kinds cast the argument, store it or a
 * flag in state, and pass it or a wrapping event to onValue. Kinds 12 and 13 build prompt-change
 * events with an unpacked selection, 15 uses the stored flag to filter focus changes, and the last
 * branch maps an offset to a text position through a stored record. A mismatched argument type
 * makes the cast throw, and every kind other than 15 calls onValue through !!.
 */
package app.ui3

import app.blueprint.images.ImageSource
import app.domain.mappers.toLocalFormat
import app.camera.settings.AspectRatio
import app.generation3.OnPromptChanged
import app.generation4.PromptChanged
import app.getstarted.AgreementCheckBoxClicked
import app.getstarted.MarketingCheckBoxClicked
import app.blueprint.images.SnackbarAction
import app.compose.lambda.DataRecord
import app.designsystem.state.SnackbarState
import app.config.fields.AspectRatioOption
import app.generation4.PromptFocusChanged
import app.textinput.TextInputValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset

class PromptStateCallback(
    val onValue: Function1<Any?, Any?>?,
    val state: ImageSource,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Same fields as the primary constructor, with state and onValue taken in the opposite order.
     */
    constructor(state: ImageSource, onValue: Function1<Any?, Any?>?, kind: Int) : this(onValue, state, kind)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                o as TextInputValue
                // Forwards the whole value first, then keeps only its composition in state.
                onValue!!.invoke(o)
                state.setValue(o.composition)
            }

            // Kinds 1, 2 and 6 to 9 store the string before notifying, so onValue runs with state
            // already written.
            1 -> {
                o as String
                state.setValue(o)
                onValue!!.invoke(o)
            }

            2 -> {
                o as String
                state.setValue(o)
                onValue!!.invoke(o)
            }

            3 -> {
                o as SnackbarState
                state.setValue(false)
                onValue!!.invoke(SnackbarAction(o))
            }

            4 -> {
                o as Boolean
                state.setValue(o)
                onValue!!.invoke(MarketingCheckBoxClicked(o))
            }

            5 -> {
                o as Boolean
                state.setValue(o)
                onValue!!.invoke(AgreementCheckBoxClicked(o))
            }

            6 -> {
                o as String
                state.setValue(o)
                onValue!!.invoke(o)
            }

            7 -> {
                o as String
                state.setValue(o)
                onValue!!.invoke(o)
            }

            8 -> {
                o as String
                state.setValue(o)
                onValue!!.invoke(o)
            }

            9 -> {
                o as String
                state.setValue(o)
                onValue!!.invoke(o)
            }

            10 -> {
                o as AspectRatioOption
                // As in kind 3, the flag is cleared first; the option's value is parsed and
                // converted before being sent.
                state.setValue(false)
                onValue!!.invoke(AspectRatio.parse(o.value).toLocalFormat())
            }

            11 -> {
                o as String
                state.setValue(o)
                // Forwards what state returns after the write rather than the argument itself.
                onValue!!.invoke(state.getValue() as String)
            }

            12 -> {
                o as TextInputValue
                val textfieldstate = o.content
                // The event reads the placeholder flag before the reset below, so moving that
                // reset earlier would change what is reported.
                OnPromptChanged(
                    prompt = textfieldstate.text,
                    // Selection is packed with the start in the high 32 bits and the end in the low 32 bits
                    selection = Pair((o.selection shr 32).toInt(), (o.selection and 0xffffffffL).toInt()),
                    showPlaceholder = state.getValue() as Boolean,
                ).also {
                    onValue!!.invoke(it)
                }
                state.setValue(false)
            }

            13 -> {
                o as TextInputValue
                val textfieldstate2 = o.content
                // Unpacked as in kind 12, so packed 0x0000000500000009 gives (5, 9); here the
                // placeholder flag is read but left unchanged.
                PromptChanged(
                    prompt = textfieldstate2.text,
                    selection = Pair((o.selection shr 32).toInt(), (o.selection and 0xffffffffL).toInt()),
                    showPlaceholder = state.getValue() as Boolean,
                ).also {
                    onValue!!.invoke(it)
                }
            }

            14 -> {
                o as Boolean
                state.setValue(o)
                onValue!!.invoke(PromptFocusChanged(o))
            }

            15 -> {
                o as FocusState
                // Only report transitions between focused and unfocused
                if (o.isFocused) {
                    if (!(state.getValue() as Boolean)) {
                        state.setValue(true)
                        if (onValue != null) {
                            onValue.invoke(o)
                        }
                    }
                } else if (state.getValue() as Boolean) {
                    state.setValue(false)
                    if (onValue != null) {
                        onValue.invoke(o)
                    }
                }
            }

            16 -> {
                o as DataRecord
                state.setValue(o)
                onValue!!.invoke(o)
            }

            else -> {
                o as Offset?
                (state.getValue() as DataRecord?)?.let {
                    onValue!!.invoke(it.paragraphs.offsetForPosition(o!!.packedValue))
                }
            }
        }
        return Unit
    }
}
