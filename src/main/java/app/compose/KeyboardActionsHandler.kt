package app.compose

import androidx.compose.foundation.text.KeyboardActions
import ra.l_2

/**
 * Done action that runs [l_2.a] on the given target.
 */
fun doneAction(target: l_2): KeyboardActions = KeyboardActions(
    onDone = {
        l_2.a(target)
    }
)
