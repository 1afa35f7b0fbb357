/*
 * Renders image picker UI from a content state and reports user actions through the onAction
 * callback. closeAction puts a close icon in a row scope, hides it while the state is editing, and
 * sends OnCloseClick on tap. topBarActions remembers an event handler built from the same callback
 * and state. It places the picker component in a full-width, scrolling, centred column on the
 * theme background, then shows a snackbar for state.snackbarState whose dismissal sends
 * OnSnackbarDismiss.
 */
package app.imagepicker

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

import androidx.compose.foundation.layout.RowScope as o1_2
import kotlin.Unit
import kotlin.Unit as t_2

import app.ui.components.Snackbar as handleDismiss
import app.ui.components.icon as tintedIcon

import app.designsystem.state.Dimens
import app.ui.dimens.LocalTopAppBarHeight as LocalStatusBarPadding

import app.theme.getSemanticColors
import app.theme.getSemanticColors as getThemeColors

import app.imagepicker2.PickerComponent as pickerComponent
import app.imagepicker.Content as ContentState
import app.imagepicker.ImagePickerUiEvent as ImagePickerEvent

class ImagePickerTopBar(
    val onAction: (ImagePickerEvent) -> Unit,
    val state: ContentState
) {
    @Composable
    fun closeAction(scope: o1_2) =
        with(scope) {
            // While editing, nothing is drawn, so OnCloseClick cannot be sent from here until
            // editing ends.
            if (!state.isEditing) {
                // clickable comes before padding in the chain, so the tap area includes the
                // Dimens.contentPadding around the icon.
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
            // Keyed on onAction and state. A new state builds fresh callbacks that
            // capture it.
            val callbacks = remember(onAction, state) { ImagePickerEventHandler(onAction, state) }
            Box(
                modifier = Modifier
                    .background(getThemeColors().background.default)
                    .fillMaxWidth(1.0f)
                    .maxContentWidth()
            ) {
                // The top padding adds LocalStatusBarPadding.current to the content padding, so
                // the column starts below that height. Padding placed before verticalScroll stays
                // fixed, while the vertical padding after it scrolls with the content.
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
            // Drawn after the Box rather than inside the scrolling column, so scrolling the picker
            // does not move it.
            handleDismiss(state.snackbarState) { onAction(OnSnackbarDismiss) }
        }
}
