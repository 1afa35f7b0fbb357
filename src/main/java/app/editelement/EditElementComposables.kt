package app.editelement

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.R
import app.designsystem.ConfirmDialog
import app.designsystem.LocalWindowSizeClass
import app.designsystem.isTablet
import app.ui5.SnackbarState
import app.ui.common.SideDialog
import app.ui.common.SnackbarContainer
import app.ui.common.collectUiState
import app.ui.effects.BackPressEffect
import app.ui.sheet.ElementSheet
import com.launchdarkly.sdk.android.ObserveLifecycle
import org.koin.androidx.compose.koinViewModel
import org.slf4j.helpers.HandleNavigation

/**
 * Screen entry point that sends navigation, state collection and lifecycle events to the view
 * model, which owns every state change.
 */
@Composable
fun EditElementScreen(
    viewModel: EditElementViewModel = koinViewModel()
) {
    HandleNavigation(viewModel)
    val uiState by viewModel.uiState.collectUiState()
    EditElementScreenContent(
        state = uiState,
        onEvent = viewModel::onEvent,
    )
    ObserveLifecycle { event -> viewModel.onLifecycleEvent(event) }
}

@Composable
fun EditElementScreenContent(
    state: EditElementContent,
    onEvent: (EditElementUiEvent) -> Unit,
) {
    // Tablets show the editor inside a side dialog with its own confirm action. Phones show it
    // inline, with a separate element sheet.
    val isTablet = isTablet(LocalWindowSizeClass.current)
    // Back presses are only turned into OnBackPressed, so the view model decides what closes.
    BackPressEffect(false) { onEvent(EditElementUiEvent.OnBackPressed) }
    if (isTablet) {
        SideDialog(
            state.sheetState,
            onDismiss = { onEvent(EditElementUiEvent.OnDismiss) },
            onConfirm = { onEvent(EditElementUiEvent.OnSave) },
        ) {
            EditElementDialog(
                state = state,
                onEvent = onEvent,
                compact = true,
            )
        }
    } else {
        EditElementDialog(
            state = state,
            onEvent = onEvent,
            compact = false,
        )
        // Both layouts share state.sheetState. On phones its dismissal is reported as
        // OnSheetDismiss, not OnDismiss.
        ElementSheet(
            state.sheetState,
            onDismiss = { onEvent(EditElementUiEvent.OnSheetDismiss) },
        )
    }
}

@Composable
fun EditElementDialog(
    state: EditElementContent,
    onEvent: (EditElementUiEvent) -> Unit,
    compact: Boolean,
    snackbarState: SnackbarState? = null
) {
    SnackbarContainer(snackbarState) {
        ElementContentBody(
            state = state,
            onEvent = onEvent,
            compact = compact,
        )
    }
    // Shown only while the flag is set. Closing it relies on the view model clearing the flag.
    if (state.showDeleteDialog) {
        DeleteDialog(onEvent)
    }
}

@Composable
fun DeleteDialog(
    onEvent: (EditElementUiEvent) -> Unit,
) {
    // OK is the only path to DeleteElement. Cancel and outside dismissal both send
    // HideElementDeleteDialog.
    ConfirmDialog(
        icon = {
            Icon(imageVector = Icons.Rounded.Delete, contentDescription = null)
        },
        text = {
            Text(text = stringResource(R.string.delete_element_alert_message))
        },
        confirmButton = {
            TextButton(
                onClick = { onEvent(EditElementUiEvent.DeleteElement) },
            ) {
                Text(text = stringResource(R.string.global_ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onEvent(EditElementUiEvent.HideElementDeleteDialog) },
            ) {
                Text(text = stringResource(R.string.global_cancel))
            }
        },
        onDismissRequest = { onEvent(EditElementUiEvent.HideElementDeleteDialog) },
    )
}
