/*
 * Routes value callbacks to one InputState by index: setting the current holder's image source,
 * handling a product selection, recording a changed field, or storing a Boolean flag.
 */
package app.braze.bridge

import app.media.ImageSource
import app.textfield.FieldSideEffects
import app.textfield.ProductSelection
import app.codec.ProductIdMapper

class IndexedConsumer(val owner: InputState, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            val source = value as ImageSource
            owner.currentHolder()?.source = source
            Unit
        }

        1 -> {
            val flag = owner.selectionFlag
            val selected = value as ProductSelection
            val selectedId = selected.annotatedText.text
            val previousId = owner.currentText?.text
            // Only a change of selected text resets the input mode. If the selection flag is set,
            // it is consumed; only when it was already false is the overlay hidden.
            if (selectedId != previousId) {
                owner.inputMode.value = InputMode.None
                if (flag.value) {
                    flag.value = false
                } else {
                    owner.overlayVisible.value = false
                }
            }
            // Both timestamps are reset to the mapper's default ID before the selection is passed
            // on and navigation is refreshed.
            owner.setTimestamp(ProductIdMapper.DEFAULT_ID)
            owner.applyTimestamp(ProductIdMapper.DEFAULT_ID)
            owner.onProductSelected(selected)
            owner.navigation.refresh()
            Unit
        }

        2 -> {
            owner.fieldTracker.record((value as FieldSideEffects).field)
            Unit
        }

        // Unlike index 2, this branch returns whatever record returns instead of Unit.
        3 -> owner.fieldTracker.record((value as FieldSideEffects).field)

        else -> {
            owner.valueState.value = value as Boolean
            Unit
        }
    }
}
