/*
 * Dispatches one callback value by kind: each branch casts the value to the type its kind expects,
 * updates the shared store, and forwards either the value or an event built from it to callback.
 * Some kinds use store as a Boolean flag and others as the last text or layout, so a store should
 * be shared only by kinds that agree on its type. Every kind except 16 dereferences callback with
 * !!, so only kind 16 works with a null callback.
 */
package app.media3

import app.blueprint.imagestep.SelectImage
import app.blueprint.imagestep.ShowSnackbar
import app.gartetix.ui.OnPromptChanged
import app.editor.action.AspectRatio
import app.fieldconfig.AspectRatioOption
import app.generation5.PromptChange
import app.generation5.PromptFocusChanged
import app.model4.SelectedGuidanceMedia
import app.schema.type.SchemaConverters
import app.state4.FlagCleared
import app.state4.FlagSet
import app.ui5.SnackbarState
import ea.*
import androidx.compose.runtime.MutableState

/**
 * Multiplexed action callback: [kind] selects how the received value is stored in [store]
 * and forwarded to [callback].
 */
internal class ActionHandler(
    private val kind: Int,
    private val store: MutableState<Any?>,
    private val callback: ((Any?) -> Unit)?,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            // Saves the layout so that a later kind 1 call on the same store can map an offset
            // through it.
            0 -> { val layout = value as xb.s0_2; store.value = layout; callback!!.invoke(layout) }
            1 -> {
                // Nothing is forwarded while store is still null, that is, before kind 0 has
                // stored a layout.
                val offset = value as sa.b_2
                (store.value as xb.s0_2?)?.let { layout -> callback!!.invoke(layout.b.g(offset.a)) }
            }
            2 -> { val text = value as String; store.value = text; callback!!.invoke(text) }
            3 -> { val text = value as String; store.value = text; callback!!.invoke(text) }
            4 -> {
                val media = value as List<*>
                // The flag is reset before anything is forwarded, and a null result from hx.n_2.C0
                // sends no event at all.
                store.value = false
                val entry = hx.n_2.C0(media) as SelectedGuidanceMedia?
                if (entry != null) {
                    callback!!.invoke(SelectImage(entry.uri))
                }
            }
            5 -> {
                val snackbarState = value as SnackbarState
                store.value = false
                callback!!.invoke(ShowSnackbar(snackbarState))
            }
            6 -> {
                val fieldValue = value as cc.a0_2
                // The value is forwarded before it is stored, so the callback runs while store
                // still holds the previous value.
                callback!!.invoke(fieldValue)
                store.value = fieldValue.c
            }
            7 -> { val flag = value as Boolean; store.value = flag; callback!!.invoke(FlagSet(flag)) }
            8 -> { val flag = value as Boolean; store.value = flag; callback!!.invoke(FlagCleared(flag)) }
            9 -> { val text = value as String; store.value = text; callback!!.invoke(text) }
            10 -> { val text = value as String; store.value = text; callback!!.invoke(text) }
            11 -> { val text = value as String; store.value = text; callback!!.invoke(text) }
            12 -> { val text = value as String; store.value = text; callback!!.invoke(text) }
            13 -> { val text = value as String; store.value = text; callback!!.invoke(store.value as String) }
            14 -> {
                val fieldValue = value as cc.a0_2
                val text = fieldValue.a.b
                val selection = fieldValue.b
                // Unpacks the start (high 32 bits) and end (low 32 bits) of the selection
                val range = Pair((selection shr 32).toInt(), (selection and 0xffffffffL).toInt())
                // The flag is read here and reset to false after the event, so it applies to this
                // one change only.
                val flag = store.value as Boolean
                callback!!.invoke(OnPromptChanged(text, range, flag))
                store.value = false
            }
            15 -> {
                val option = value as AspectRatioOption
                store.value = false
                callback!!.invoke(SchemaConverters.convert(AspectRatio.fromKey(option.key)))
            }
            16 -> {
                val focus = value as ra.d0_2
                // Forwards only changes of the focused state
                if (focus.isFocused) {
                    // For example, the focus sequence true, true, false invokes callback on the
                    // first and third calls only.
                    if (!(store.value as Boolean)) {
                        store.value = true
                        callback?.invoke(focus)
                    }
                } else if (store.value as Boolean) {
                    store.value = false
                    callback?.invoke(focus)
                }
            }
            17 -> {
                val fieldValue = value as cc.a0_2
                val text = fieldValue.a.b
                val selection = fieldValue.b
                // This uses the same packing as kind 14; for example, 0x0000000300000007 gives the
                // pair (3, 7).
                val range = Pair((selection shr 32).toInt(), (selection and 0xffffffffL).toInt())
                val flag = store.value as Boolean
                // Unlike kind 14, this kind leaves the flag in store after the event.
                callback!!.invoke(PromptChange(text, range, flag))
            }
            else -> {
                // Any kind above 17, and any negative kind, lands here and must receive a Boolean.
                val flag = value as Boolean
                store.value = flag
                callback!!.invoke(PromptFocusChanged(flag))
            }
        }
    }
}
