/*
 * Turns keyboard and pointer callbacks into a focus-clearing request; actionType only picks the
 * expected argument type.
 */
package app.ui3

import androidx.compose.ui.geometry.Offset
import app.keyboard.KeyboardActionContext

class KeyboardActionHandler(
    val actions: KeyboardActionsHelper,
    val actionType: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts before clearing focus, so a wrong argument type throws; kinds 2 and 3
        // also accept a null Offset.
        when (actionType) {
            0 -> { p1 as KeyboardActionContext; KeyboardActionsHelper.clearFocus(actions) }
            1 -> { p1 as KeyboardActionContext; KeyboardActionsHelper.clearFocus(actions) }
            2 -> { p1 as Offset?; KeyboardActionsHelper.clearFocus(actions) }
            3 -> { p1 as Offset?; KeyboardActionsHelper.clearFocus(actions) }
            else -> { p1 as KeyboardActionContext; KeyboardActionsHelper.clearFocus(actions) }
        }
        return Unit
    }
}
