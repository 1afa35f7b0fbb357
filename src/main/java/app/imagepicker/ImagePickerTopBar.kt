package app.imagepicker

import ai.leonardo.core.presentation.maxContentWidth
import ai.leonardo.leonardo.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ui.layout.o1_2
import ui.layout.t_2

import components.handleDismiss
import components.tintedIcon

import app.designsystem.state.Dimens
import designsystem.LocalStatusBarPadding

import theme.getSemanticColors
import theme.getThemeColors

import mediapicker.pickerComponent
import app.imagepicker.Content as ContentState

/**
 * Both composables use the onAction and state that were given at construction.
 */
class ImagePickerTopBar(
    val onAction: (ImagePickerEvent) -> Unit,
    val state: ContentState
) {
    /**
     * Renders no close icon while state.isEditing is true. A tap sends OnCloseClick.
     */
    @Composable
    fun closeAction(scope: o1_2) =
        with(scope) {
            if (!state.isEditing) {
                tintedIcon(
                    R.drawable.ic_cancel_01,
                    getSemanticColors().icon.primary,
                    stringResource(R.string.general_close),
                    Modifier.clickable { onAction(OnCloseClick) }.padding(Dimens.contentPadding)
                )
            }
        }

    @Composable
    fun topBarActions(scope: t_2) =
        with(scope) {
            // Keyed on onAction only. A new state with the same onAction keeps the earlier
            // callbacks and the state they captured.
            val callbacks = remember(onAction) { ImagePickerCallbacks(onAction, state) }
            Box(
                modifier = Modifier
                    .background(getThemeColors().background)
                    .fillMaxWidth(1.0f)
                    .maxContentWidth()
            ) {
                // Padding applied before verticalScroll stays fixed outside the scroll area:
                // status bar plus content padding on top. The vertical padding applied after it
                // scrolls with the content.
                Column(
                    modifier = Modifier
                        .padding(
                            top = LocalStatusBarPadding.current + Dimens.contentPadding,
                            bottom = Dimens.bottomPadding
                        )
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = Dimens.contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    pickerComponent(callbacks)
                }
            }
            // Sits outside the Box; a dismiss sends OnSnackbarDismiss.
            handleDismiss(state.snackbarState) { onAction(OnSnackbarDismiss) }
        }
}
