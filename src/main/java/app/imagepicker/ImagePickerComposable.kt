/*
 * Renders the image picker screen: a top bar with a close action, a scrolling column that hosts
 * the shared ImagePickerView, and a snackbar driven by content.snackbarState. User actions leave
 * only through onEvent. Close and snackbar dismissal send events directly, while an
 * ImagePickerEventHandler turns the picker view's listener calls into ImagePickerEvent values.
 */
package app.imagepicker

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.api.LocalDecor
import app.api.Spacing
import app.imagepicker2.ImagePickerView
import app.theme.AppTheme
import app.theme.colors
import app.theme.gradients
import app.ui.components.AutoDismissSnackbar
import app.ui.components.Icon
import app.ui.components.LeoTopAppBar
import app.ui.insets.keyboardPadding
import app.ui.modifier.background

@Composable
fun ImagePickerContentView(
    content: Content,
    onEvent: (ImagePickerEvent) -> Unit,
) {
    LeoTopAppBar(
        actions = {
            // The close action is hidden while an existing guidance is being edited
            if (!content.isEditing) {
                Icon(
                    resId = R.drawable.ic_cancel_01,
                    tint = AppTheme.colors.base.tint,
                    label = stringResource(R.string.general_close),
                    modifier = Modifier
                        .clickable(onClick = { onEvent(DismissImagePicker) })
                        .padding(Spacing.xl),
                )
            }
        },
    ) {
        // Keyed on onEvent and content, so canSelectImage answers from the current
        // inUseImageIds.
        val listener = remember(onEvent, content) {
            ImagePickerEventHandler(onEvent, content)
        }
        Box(
            modifier = Modifier
                .background(AppTheme.gradients.background)
                .fillMaxSize()
                .keyboardPadding(),
        ) {
            // The outer padding clears LocalDecor.current plus Spacing.xl at the top and stays
            // fixed, while the inner padding after verticalScroll scrolls with the content.
            Column(
                modifier = Modifier
                    .padding(top = LocalDecor.current + Spacing.xl, bottom = Spacing.xxl)
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = Spacing.xl),
            ) {
                ImagePickerView(
                    listener = listener,
                )
            }
        }

        // Dismissing sends DismissSnackbar so whatever owns Content can clear snackbarState.
        AutoDismissSnackbar(
            snackbarState = content.snackbarState,
            onDismiss = { onEvent(DismissSnackbar) },
        )
    }
}
