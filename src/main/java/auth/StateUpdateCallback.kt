/*
 * Applies a value picked from a selection sheet by reporting it through onCredentialUpdate and,
 * depending on the value, storing it in draft and closing sheet. Kind 4 expects a Boolean and
 * every other kind an AnnotatedString.
 */
package auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import selection.SelectionSheet

/**
 * Handles a picked value: [kind] 4 takes a Boolean, every other kind takes an [AnnotatedString].
 */
class StateUpdateCallback(
    val onCredentialUpdate: (Any) -> Unit,
    val sheet: SelectionSheet,
    val draft: MutableState<Any?>,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(stateInput: Any): Any {
        when (kind) {
            4 -> {
                val boolInput = stateInput as Boolean
                onCredentialUpdate(boolInput)
                // Only false closes the sheet, while true is kept in draft and the sheet stays
                // open.
                if (boolInput) {
                    draft.value = true
                } else {
                    sheet.close()
                }
                return Unit
            }

            else -> {
                val annotatedInput = stateInput as AnnotatedString
                val text = annotatedInput.annotatedString
                draft.value = text
                onCredentialUpdate(text)
                sheet.close()
            }
        }
        // The AnnotatedString path returns true, while kind 4 returns Unit above.
        return true
    }
}
