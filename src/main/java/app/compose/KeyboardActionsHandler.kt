package app.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusManager

/**
 * Done action that clears the focus of the given target.
 */
fun doneAction(target: FocusManager): KeyboardActions = KeyboardActions(
    onDone = {
        target.clearFocus()
    }
)
