/*
 * Runs one modal sheet action chosen by caseId; several ids share an action, for example 0, 2 and
 * 4 all hide the sheet.
 */
package app.filter

import app.ui.panel.ModalSheetState

internal class ActionCoroutine(
    private val target: ModalSheetState,
    private val caseId: Int,
) {

    suspend fun run() {
        when (caseId) {
            0 -> target.hide()
            1 -> target.show()
            2 -> target.hide()
            3 -> target.expand()
            4 -> target.hide()
            5 -> target.collapse()
            6 -> target.expand()
            7 -> target.collapse()
            else -> target.show()
        }
    }
}
