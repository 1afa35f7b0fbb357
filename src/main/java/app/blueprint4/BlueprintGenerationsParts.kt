/*
 * The small pieces the blueprint generations screen (BlueprintGenerationsViews) calls that have no
 * class of their own elsewhere: the grid's items, the loading grid, the retry label, the lifecycle
 * effect that starts loading, the info sheet and the delete dialog.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.blueprint4

import ai.leonardo.leonardo.R
import android.os.Parcelable
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.core2.UiText
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.ui.components.AppAlertDialog
import designsystem.AppText

/** The narrower side padding of compact screens. */
internal val Dimens.compactScreenPadding: Dp get() = Dimens.small

/** The generations of [content], grouped by day, as the grid's items (BlueprintGridBuilder). */
internal fun LazyStaggeredGridScope.blueprintGenerationItems(
    content: GenerationsContent,
    isCompact: Boolean,
    onEvent: (BlueprintAction) -> Unit,
    canEdit: Boolean,
    totalHorizontalPadding: Dp,
) = BlueprintGridBuilder(content, isCompact, onEvent, canEdit, totalHorizontalPadding).invoke(this)

/** While loading, the grid of the content the loading state still holds. */
@Composable
internal fun LoadingGrid(
    gridState: BlueprintGenerationsGridState,
    loadingState: LoadingState,
    onEvent: (BlueprintAction) -> Unit,
    canEdit: Boolean,
) = BlueprintGenerationsContentView(gridState.staggeredGridState, loadingState.content, canEdit, onEvent)

/** The retry button's label. */
@Composable
internal fun RetryButtonLabel() = AppText(stringResource(R.string.retry), AppTheme.typography.body.medium.medium)

/** Starts loading the generations when the screen enters the composition. */
@Composable
internal fun ViewModelLifecycleEffect(viewModel: BlueprintGenerationsViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.loadGenerations()
    }
}

/** The blueprint info sheet while [items] is set; dismissing it calls [onDismiss]. */
@Composable
internal fun SelectionSheet(items: Set<Parcelable>?, onDismiss: () -> Unit) {
    if (items == null) return
    ModalBottomSheet(onDismissRequest = onDismiss) {}
}

/** A confirm dialog of [title] and [description]; confirming hands [text] to [onConfirm]. */
@Composable
internal fun TextInputDialog(
    title: UiText,
    description: UiText,
    text: String,
    confirmText: UiText,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) = AppAlertDialog(
    title = { AppText(title.resolveComposable()) },
    confirmButton = { TextButton(onClick = { onConfirm(text) }) { AppText(confirmText.resolveComposable()) } },
    onDismissRequest = onDismiss,
    text = { AppText(description.resolveComposable()) },
    dismissButton = { TextButton(onClick = onDismiss) { AppText(stringResource(R.string.general_cancel)) } },
)
