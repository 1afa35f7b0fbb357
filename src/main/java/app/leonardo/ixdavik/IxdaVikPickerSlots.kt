/*
 * Content slots and restart lambdas of the recent-uploads picker's lowered composables
 * (IxdaVikPickerKt): the title and buttons of its top bar, the body under the bar (error view,
 * empty view or the grid of uploads), the label of the views' buttons, the content under the
 * loading layer, the grid's cells, the restart lambdas of its composables and the grid's size
 * effect. Each slot and restart runs in the composition of the composer it is given.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.leonardo.ixdavik

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.FunctionBase
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.theme.AppTheme
import app.ui.components.AppText
import app.ui.components.AppIcon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.dialog.DeleteUploadDialogState
import app.picker.DeleteDialogConfirmed
import app.picker.DeleteDialogDismissed
import app.ui3.LeoAlertDialogDefaults

/** The picker's top-bar title, "Recent uploads", in the theme's medium body text. [kind] is always 0. */
class PickerTitleContent(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val title: @Composable () -> Unit = {
            AppText(
                stringResource(R.string.recent_uploads_picker_title),
                AppTheme.typography.text.m.medium,
                AppTheme.colors.foreground.primary,
            )
        }
        (title as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The picker's body under its top bar: the error view when [state] shows an error, else the empty
 * view when it has no uploads, else the grid of uploads with the delete dialog while [state] holds
 * one; the error view wins when both are set.
 */
class PickerContentBodyLambda(
    private val onEvent: (Any?) -> Unit,
    private val state: IxdaVikUiState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when {
            state.showErrorView -> IxdaVikPickerKt.ErrorView(onEvent, composer, 0)
            state.showEmptyView -> IxdaVikPickerKt.EmptyView(onEvent, composer, 0)
            else -> {
                IxdaVikPickerKt.IxdaVikContent(state, onEvent, composer, 0)
                // As the other version's body (app/picker's IxdaVikContentLambda) draws it: delete
                // closes the dialog, then asks for the deletion.
                val dialog = state.dialog as? DeleteUploadDialogState ?: return
                val dismiss = { onEvent(DeleteDialogDismissed.INSTANCE) }
                val draw: @Composable () -> Unit = {
                    app.ui.components.AppDialog(
                        onDismissRequest = dismiss,
                        confirmButton = { LeoAlertDialogDefaults.deleteButton(onDismiss = { dismiss(); onEvent(DeleteDialogConfirmed(dialog.id)) }) },
                        dismissButton = { LeoAlertDialogDefaults.cancelButton(onDismiss = dismiss) },
                        iconRes = R.drawable.ic_delete_02,
                        title = { LeoAlertDialogDefaults.Title(stringResource(R.string.image_picker_uploads_delete_dialog_title)) },
                        text = { LeoAlertDialogDefaults.Content(stringResource(R.string.image_picker_uploads_delete_dialog_body)) },
                    )
                }
                (draw as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
    }
}

/** Calls IxdaVikPickerKt.IxdaVikGrid again with the arguments and changed flags it first had. */
class IxdaVikGridRestartLambda(
    private val mode: ElmeNiaMode,
    private val items: List<*>?,
    private val columns: Int,
    private val itemWidth: Float,
    private val contentPadding: PaddingValues,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.IxdaVikGrid(
            mode, items, columns, itemWidth, contentPadding, onEvent, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restarts [IxdaVikPickerKt.EmptyView] with its [onEvent] (the lowered code's l6.f_2 kind 6). */
class EmptyViewRestart(private val onEvent: (Any?) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.EmptyView(onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts [IxdaVikPickerKt.ErrorView] with its [onEvent] (the lowered code's l6.f_2 kind 5). */
class ErrorViewRestart(private val onEvent: (Any?) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.ErrorView(onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts [IxdaVikPickerKt.IxdaVikContent] with its [state] and [onEvent] (the lowered code's PickerLoadingContent kind 1). */
class IxdaVikContentRestart(
    private val state: IxdaVikUiState,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.IxdaVikContent(state, onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts [IxdaVikPickerKt.PickerContentView] with its [state] and [onEvent] (the lowered code's m9.c_2 kind 7). */
class PickerContentViewRestart(
    private val state: IxdaVikUiState,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.PickerContentView(state, onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts [IxdaVikPickerKt.LoadingView] with its [state] and [onEvent] (the lowered code's m9.c_2 kind 8). */
class LoadingViewRestart(
    private val state: LoadingState,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.LoadingView(state, onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts [IxdaVikPickerKt.IxdaVikPicker] with its [viewModel] (the lowered code's o6.c_2 kind 6). */
class IxdaVikPickerRestart(
    private val viewModel: IxdaVikPickerViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.IxdaVikPicker(viewModel, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts [IxdaVikPickerKt.PickerStateContent] with its [state] and [onEvent] (the lowered code's PickerLoadingContent kind 2). */
class PickerStateContentRestart(
    private val state: PickerListener,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IxdaVikPickerKt.PickerStateContent(state, onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * The grid's size effect: tells the view model the width of one grid cell in pixels
 * ([widthPx]) through [onEvent], each time the window's size changes.
 */
class GridItemWidthReport(
    private val onEvent: (Any?) -> Unit,
    private val widthPx: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        onEvent(app.picker.SetGridItemViewWidthEvent(widthPx))
    }
}

/**
 * A button of the picker's top bar, chosen by [kind]: 7 the upload button (the actions), any
 * other the back arrow (the navigation icon); a click sends back or upload to [onEvent]. It draws
 * the same in either slot of the bar, with or without the actions' row scope; its [arity] is the
 * slot's, which a composable lambda wrapping it checks before calling it.
 */
class PickerTopBarButton(
    private val kind: Int,
    private val onEvent: (Any?) -> Unit,
) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, FunctionBase<Unit> {
    override val arity: Int get() = if (kind == 7) 3 else 2

    override fun invoke(composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            if (kind != 7) {
                IconButton(onClick = { onEvent(app.picker.BackEvent.INSTANCE) }) {
                    AppIcon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, stringResource(R.string.general_back))
                }
            } else {
                IconButton(onClick = { onEvent(app.picker.OnUploadClicked) }) {
                    AppIcon(R.drawable.ic_image_upload_01, AppTheme.colors.foreground.primary, stringResource(R.string.reference_picker_upload))
                }
            }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

/**
 * The label of the empty and error views' buttons (kinds 13 and 14, the same text), drawn in the
 * button's row.
 */
class PickerButtonLabel(private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = {
            AppText(
                stringResource(R.string.img_input_upload_source_gtm_generation_button),
                AppTheme.typography.text.m.medium,
                AppTheme.colors.foreground.primary,
            )
        }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * What the loading view shows under its loading layer ([kind] is always 3): the content view of
 * the state that [state] wraps, with the same [onEvent].
 */
class PickerLoadingContent(
    private val kind: Int,
    private val state: LoadingState,
    private val onEvent: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IxdaVikPickerKt.PickerContentView(state.state, onEvent, composer, 0)
    }
}

/**
 * The grid's content: one cell per upload of [items] (none when it is null), each drawn by
 * [PickerItemsContent] at [itemWidth] for [mode], sending its clicks to [onEvent].
 */
class PickerGridContent(
    private val items: List<*>?,
    private val itemWidth: Float,
    private val onEvent: (Any?) -> Unit,
    private val mode: ElmeNiaMode,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val uploads = items ?: emptyList<Any?>()
        val cell = PickerItemsContent(uploads, itemWidth, onEvent, mode) as (Any?, Any?, Any?, Any?) -> Any?
        scope.items(uploads.size) { index -> cell(this, index, currentComposer, 0) }
    }
}

/**
 * The empty view's message, "No uploads yet.", in the theme's medium body text ([kind] is always
 * 0); held by IxdaVikPickerKt.emptyViewContent, which no screen of the tree reads.
 */
class EmptyViewContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val message: @Composable () -> Unit = {
            AppText(
                stringResource(R.string.recent_uploads_picker_empty),
                AppTheme.typography.text.m.medium,
                AppTheme.colors.foreground.primary,
            )
        }
        (message as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
