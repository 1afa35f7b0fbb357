/*
 * Renders the element editor: EditElementScreen collects the view model's uiState with lifecycle
 * awareness and hands it, with viewModel::onEvent, to EditElementContent. Every user action goes
 * back up as an EditElementUiEvent through that single callback. Compact widths show
 * EditElementLayout in an EditorSheet (the title and a close button above it). Wider ones show it
 * alone, ending with a Done button, and that layout adds the delete dialog.
 */
package app.edit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.BackHandler
import designsystem.AppDialog
import locals.WindowLocals.LocalWindowSizeClass
import locals.isCompact
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import app.ui3.LeoAlertDialogDefaults
import effects.ViewModelEffects
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun DeleteDialog(
    onEvent: (EditElementUiEvent) -> Unit
) {
    val onDeleteAlways: @Composable () -> Unit = { LeoAlertDialogDefaults.deleteButton(onDismiss = { onEvent(OnDeleteDialogConfirmed.INSTANCE) }) }
    val onDeleteOnce: @Composable () -> Unit = { LeoAlertDialogDefaults.cancelButton(stringResource(R.string.edit_element_delete_dialog_keep), onDismiss = { onEvent(OnDeleteDialogDismissed) }) }
    val onDismiss: () -> Unit = { onEvent(OnDeleteDialogDismissed) }

    // The delete button fills the confirm slot and the keep button fills the dismiss slot. A
    // dismiss request sends OnDeleteDialogDismissed.
    AppDialog(
        title = { LeoAlertDialogDefaults.Title(stringResource(R.string.edit_element_delete_dialog_title)) },
        text = { LeoAlertDialogDefaults.Content(stringResource(R.string.edit_element_delete_dialog_body)) },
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
    modifier: PaddingValues? = null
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
fun EditElementScreen(viewModel: ElementEditViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    EditElementContent(uiState, viewModel::onEvent)
    // ViewModelEffects carries out the navigation events. Each time the screen resumes (back from
    // the element picker) the view model shows the element's current version again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onEvent(OnUndoRequested) }
}

@Composable
fun EditElementContent(
    content: Content,
    onEvent: (EditElementUiEvent) -> Unit
) {
    val isCompact = isCompact(LocalWindowSizeClass.current)
    BackHandler(true) { onEvent(ElementsRefreshRequested) }
    // Compact windows edit the element below a header with the title and a close button
    if (isCompact) {
        EditorSheet(
            stringResource(R.string.edit_element_title),
            { onEvent(ElementsRefreshRequested) }
        ) {
            EditElementLayout(content, onEvent, true)
        }
    } else {
        // isCompact is passed as false because this branch runs only on wide windows (the dialog
        // route), where the fields end with a Done button that closes like the header's close.
        EditElementLayout(content, onEvent, false)
    }
}
