/*
 * Compose UI for the image picker. ImagePickerRoute collects the view model's screen state and
 * forwards events to its onEvent, and ImagePickerScreen picks a view by state type. The content
 * view draws a top bar, a scrollable gallery wired through ImagePickerCallbacks, and a snackbar
 * host; the loading view draws that same content under a full-screen loader. User actions leave
 * only as ImagePickerUiEvent values, never as direct navigation.
 */
package app.imagepicker

import ai.leonardo.leonardo.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import app.components.LeoBackButton
import app.components.LeoSnackbarHost
import app.components.LeoTopAppBar
import app.components.LoadingLinearFullScreen
import app.components.icon
import app.gallery.GalleryContent
import app.layout.adaptiveWidth
import app.modifier.gradientBackground
import app.state.onState
import app.theme.AppTheme
import app.theme.brushes
import app.theme.colors
import app.designsystem.state.Dimens
import app.ui5.LocalTopBarHeight

import org.slf4j.helpers.t

@Composable
fun ImagePickerContentView(state: Content, onEvent: (ImagePickerUiEvent) -> Unit) {
    LeoTopAppBar(
        title = { Text(text = stringResource(R.string.addImage)) },
        navigationIcon = {
            LeoBackButton(onClick = { onEvent(OnBack) })
        },
        actions = {
            if (!state.isEditing) {
                // The close action is hidden while editing, leaving only the back button in the
                // top bar.
                icon(
                    icon = R.drawable.ic_cancel_01,
                    color = AppTheme.colors.icon.primary,
                    contentDescription = stringResource(R.string.general_close),
                    modifier = Modifier
                        .clickable {
                            onEvent(OnClose)
                        }
                        .padding(Dimens.padding)
                )
            }
        },
        content = {
            // Keyed on onEvent and state, so the callbacks always see the current state
            val callbacks = remember(onEvent, state) { ImagePickerCallbacks(onEvent, state) }
            Box(
                modifier = Modifier
                    .gradientBackground(AppTheme.brushes.screen, null)
                    .fillMaxSize()
                    .adaptiveWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The first padding sits outside the scroll and adds the top bar height so the
                // gallery starts below the bar; the second applies inside the scrolled content.
                Column(
                    modifier = Modifier
                        .padding(
                            top = LocalTopBarHeight.current + Dimens.padding,
                            bottom = Dimens.bottomPadding
                        )
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = Dimens.padding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The gallery reports selections, snackbars and loading changes through the
                    // callbacks, which turn them into events.
                    GalleryContent(callbacks)
                }
            }
            LeoSnackbarHost(
                snackbarState = state.snackbarState,
                onDismiss = { onEvent(OnSnackbarDismissed) }
            )
        },
    )
}

// region Loading View
@Composable
fun ImagePickerLoadingView(state: Loading, onEvent: (ImagePickerUiEvent) -> Unit) {
    LoadingLinearFullScreen(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)
    ) {
        // The wrapped Content is passed as the loader's content block, so the same view and event
        // wiring sit under the loader.
        ImagePickerContentView(state = state.content, onEvent = onEvent)
    }
}
// endregion

@Composable
fun ImagePickerRoute(viewModel: ImagePickerViewModel = hiltViewModel()) {
    t(viewModel)
    // Read by delegate, so each new value from uiStateHolder is passed down to ImagePickerScreen.
    val state by viewModel.uiStateHolder.onState()
    ImagePickerScreen(state = state, onEvent = viewModel::onEvent)
}

@Composable
fun ImagePickerScreen(state: ScreenState, onEvent: (ImagePickerUiEvent) -> Unit) {
    // With enabled false this handler never runs, so the system back gesture does not emit OnBack;
    // only the top-bar back button does.
    BackHandler(enabled = false) {
        onEvent(OnBack)
    }
    when (state) {
        is Content -> ImagePickerContentView(state, onEvent)
        is Loading -> ImagePickerLoadingView(state, onEvent)
    }
}
