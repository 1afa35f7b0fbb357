/*
 * Compose entry point for the image picker. The route takes a Koin-provided view model, observes
 * it, and reads its state with lifecycle awareness. It then hands the state and the view model's
 * event handler to the screen. The screen chooses the content view or the loading view by the
 * state's subtype, and every user event goes back through the single onEvent callback.
 */
package app.imagepicker

import app.ui.components.LoadingContent
import app.ui.components.TopAppBarContent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding

import tls.adapter.BackHandler

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.ui.Modifier

import app.util7.rememberLifecycleState

import app.util8.ObserveViewModel

@Composable
fun ImagePickerRoute(viewModel: ImagePickerViewModel = hiltViewModel()) {
    ObserveViewModel(viewModel = viewModel)

    // Delegated read, so each new state value from the view model recomposes the screen below.
    val state by rememberLifecycleState(viewModel.stateFlow)
    ImagePickerScreen(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ImagePickerScreen(
    state: ImagePickerUiState,
    onEvent: (ImagePickerUiEvent) -> Unit
) {
    BackHandler(false) {
        onEvent(
            BackPressed(showDialog = false)
        )
    }

    when (state) {
        is UiEffect -> ImagePickerContentView(
            content = state,
            onEvent = onEvent
        )

        is ImagePickerLoading -> ImagePickerLoadingView(
            content = state,
            onEvent = onEvent
        )
    }
}

@Composable
fun ImagePickerContentView(
    content: UiEffect,
    onEvent: (ImagePickerUiEvent) -> Unit
) {
    TopAppBarContent(
        { },
        { },
        Modifier,
        { },
    ) {
    }
}

@Composable
fun ImagePickerLoadingView(
    content: ImagePickerLoading,
    onEvent: (ImagePickerUiEvent) -> Unit
) {
    LoadingContent(
        Modifier.windowInsetsPadding(WindowInsets.systemBars)
    ) {
    }
}
