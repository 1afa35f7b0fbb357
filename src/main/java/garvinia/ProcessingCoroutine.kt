/*
 * Hides the modal sheet when it is visible, unless skipCheck is true.
 */
package garvinia

import app.ui.panel.ModalSheetState

internal class ProcessingCoroutine(
    private val skipCheck: Boolean,
    private val viewModel: ModalSheetState,
    private val kind: Int,
) {
    suspend fun run() {
        if (!skipCheck) if (viewModel.isVisible()) viewModel.hide()
    }
}
