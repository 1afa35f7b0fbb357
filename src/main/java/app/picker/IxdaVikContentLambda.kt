/*
 * Renders the picker body inside a pull-to-refresh box and sends every user action out as a
 * PickerEvent through the dispatcher. A pull raises RefreshUploadsEvent. The body then picks the
 * error view, the empty view, or the uploads list from the ContentState flags, and draws the
 * delete and image-in-use dialogs over the list when their states are set.
 */
package app.picker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.designsystem.pulltorefresh.LeoPullToRefreshBox
import app.designsystem.pulltorefresh.pullToRefreshScrollConnection
import app.designsystem.state.LocalTopBarOffset
import app.dialog.DeleteUploadDialog
import app.dialog.ImageInUseDialog
import app.theme.ThemeVariant
import app.theme.getGradients
import app.util4.withBrushBackground

/**
 * Dispatches the events raised by the recent uploads picker content view.
 */
internal typealias IxdaVikContentViewEventDispatcher = (PickerEvent) -> Unit

/**
 * Content of the top app bar: a pull-to-refresh box around the picker body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IxdaVikPickerScreenContent(
    onEvent: IxdaVikContentViewEventDispatcher,
    state: ContentState,
) {
    // The refresh lambda only forwards RefreshUploadsEvent; the receiver of the event decides how
    // to reload.
    LeoPullToRefreshBox(
        rememberPullToRefreshState(),
        { onEvent(RefreshUploadsEvent) },
        Modifier
            .then(
                Modifier
                    .nestedScroll(pullToRefreshScrollConnection)
                    .withBrushBackground(ThemeVariant.getGradients().backgroundBrush, null),
            )
            .fillMaxSize(),
        false,
        null,
        Alignment.TopCenter,
        LocalTopBarOffset.current,
    ) {
        // The refresh content gets the same state and dispatcher that this screen received.
        IxdaVikPickerRefreshContent(state, onEvent)
    }
}

/**
 * Shows the error view, the empty view, or the uploads with their dialogs.
 */
@Composable
internal fun IxdaVikPickerRefreshContent(
    state: ContentState,
    onEvent: IxdaVikContentViewEventDispatcher,
) {
    val imageInUseDialogState = state.imageInUseDialogState
    // The order of the branches matters: the error view wins over the empty view. Dialogs are
    // drawn only in the list branch, so a dialog state set while the error or empty view is shown
    // stays hidden.
    when {
        state.showErrorView -> IxdaVikErrorView(onEvent)
        state.showEmptyView -> IxdaVikEmptyView(onEvent)
        else -> {
            IxdaVikContent(state, onEvent)
            // Both dialogs can be shown at once; the image-in-use dialog is composed first, so the
            // delete dialog is drawn above it.
            if (imageInUseDialogState != null) {
                ImageInUseDialog(
                    imageInUseDialogState,
                    { onEvent(ImageInUseDialogDismissedEvent) },
                )
            }
            val deleteDialogState = state.uploadedImageDeleteUploadDialogState
            if (deleteDialogState != null) {
                // The confirm callback wraps the id supplied by the dialog in
                // DeleteDialogConfirmedEvent, and dismissal sends DeleteDialogDismissedEvent.
                DeleteUploadDialog(
                    deleteDialogState,
                    { onEvent(DeleteDialogDismissedEvent) },
                    { id -> onEvent(DeleteDialogConfirmedEvent(id)) },
                )
            }
        }
    }
}
