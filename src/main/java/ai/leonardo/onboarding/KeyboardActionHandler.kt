/*
 * Wraps a FocusManager as a one-argument callback for keyboard actions; the argument is ignored
 * and the index changes nothing, since every branch makes the same call.
 */
package ai.leonardo.onboarding

import androidx.compose.ui.focus.FocusManager

// Every keyboard action clears the focus.
class KeyboardActionHandler(val handler: FocusManager, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Unit { when (caseIndex) {
        0 -> {
            handler.clearFocus()
        }
        1 -> {
            handler.clearFocus()
        }
        2 -> {
            handler.clearFocus()
        }
        3 -> {
            handler.clearFocus()
        }
        else -> {
            handler.clearFocus()
        }
    } }
}
