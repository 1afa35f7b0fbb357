/*
 * Renders the element editor: EditElementScreen collects the view model's uiState with lifecycle
 * awareness and hands it, with viewModel::onEvent, to EditElementContent. Every user action goes
 * back up as an EditElementUiEvent through that single callback. Compact widths show the fields in
 * an EditorSheet. Wider ones show EditElementLayout next to an ElementPreviewPanel, and that
 * layout adds the delete dialog.
 */
package app.edit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.BackHandler as ScreenBackHandler
import designsystem.AppDialog
import locals.WindowLocals.LocalWindowSizeClass
import locals.isCompactWidth
import editorcomponents.EditorFrame
import editorcomponents.EditorSheet
import effects.ViewModelEffects
import generatecomponents.ElementPreviewPanel
import layout.FrameConfig
import org.koin.androidx.compose.koinViewModel
import org.slf4j.helpers.k_2

@Composable
fun DeleteDialog(
    onEvent: (EditElementUiEvent) -> Unit
) {
    val onDeleteAlways: @Composable () -> Unit = { DeleteAlwaysButton(onEvent) }
    val onDeleteOnce: @Composable () -> Unit = { DeleteOnceButton(onEvent) }
    val onDismiss: () -> Unit = { onEvent(OnDeleteDialogDismissed) }

    // DeleteAlwaysButton fills the confirm slot and DeleteOnceButton fills the dismiss slot. A
    // dismiss request sends DeleteDialogDismissed.
    AppDialog(
        title = { DeleteDialogTitle() },
        text = { DeleteDialogText() },
        confirmButton = onDeleteAlways,
        dismissButton = onDeleteOnce,
        onDismissRequest = onDismiss
    )
}

@Composable
fun EditElementLayout(
    content: Content,
    onEvent: (EditElementUiEvent) -> Unit,
    isCompact: Boolean,
    modifier: FrameConfig? = null
) {
    EditorFrame(modifier) {
        EditElementBody(content, onEvent, isCompact)
    }
    // The dialog shows only while the state flag is set, so the state must clear showDeleteDialog
    // to hide it.
    if (content.showDeleteDialog) {
        DeleteDialog(onEvent = onEvent)
    }
}

@Composable
fun EditElementScreen(viewModel: ElementEditViewModel = koinViewModel()) {
    ViewModelEffects(viewModel)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    EditElementContent(uiState, viewModel::onEvent)
    // Each navigation event collected from the view model runs its own onEvent with the
    // navController passed to this lambda.
    k_2.b { navController -> viewModel.navigationEvents.collect { it.onEvent(navController) } }
}

@Composable
fun EditElementContent(
    content: Content,
    onEvent: (EditElementUiEvent) -> Unit
) {
    val isCompact = isCompactWidth(LocalWindowSizeClass.current)
    ScreenBackHandler(false) { onEvent(EditElementUiEvent.BackClicked) }
    // Compact windows edit the element in a sheet
    if (isCompact) {
        EditorSheet(
            content.editorState,
            { onEvent(EditElementUiEvent.CloseClicked) },
            { onEvent(EditElementUiEvent.SaveClicked) }
        ) {
            EditElementFields(content, onEvent)
        }
    } else {
        // isCompact is passed as false because this branch runs only on wide windows. The preview
        // panel's click sends SaveClicked, the same event as the sheet's save action.
        EditElementLayout(content, onEvent, false)
        ElementPreviewPanel(content.editorState, onClick = { onEvent(EditElementUiEvent.SaveClicked) })
    }
}
