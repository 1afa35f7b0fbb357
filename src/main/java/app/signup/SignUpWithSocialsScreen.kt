/*
 * Draws the sign-up screen that offers social sign-in. SignUpWithSocialsRoute gets the view model
 * from Koin, calls ShowSnackbar on it and collects its UI state. SignUpWithSocialsView then wraps
 * the content in a top bar screen with a back action, and user actions travel back as
 * SignUpWithSocialsUiEvent values through onEvent. SignUpWithSocialsContentView lays out two
 * titles, four social buttons, a divider, one more button and a dialog. LoadingView shows the
 * loading content in an overlay box.
 */
package app.signup

// Its own loading state lives in the socials package; without this import the copy's LoadingView
// would clash with the email screen's LoadingView in a whole-folder compile.
import app.signup.socials.SignUpLoading

import ai.leonardo.leonardo.R
import app.signup.socials.SignUpWithSocialsUiEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.social.SocialAuthView
import app.auth.social.SocialsDivider
import app.navigation.NavigatorCallback
import app.theme.AppTheme
import app.ui.LocalNavigator
import app.ui.actions.ActionCallback
import app.ui.buttons.defaultButtonColors
import app.ui.callbacks.EventCallback
import app.ui.components.AppButton
import app.ui.components.AppDialog
import app.ui.components.AppText
import app.ui.components.ButtonStyle
import app.ui.components.OverlayBox
import app.ui.components.TopBarScreen
import app.ui.effects.ShowSnackbar
import app.ui.modifiers.fillBackground
import app.ui.responsiveWidth
import app.designsystem.state.Dimens as Spacing
import app.ui.spacing.VerticalSpacerL
import app.ui.spacing.VerticalSpacerM
import app.ui.spacing.VerticalSpacerS
import app.ui.spacing.VerticalSpacerXL
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The overlay is padded with the navigation bar insets, so the loading content stays clear of that
 * bar.
 */
@Composable
fun LoadingView(state: SignUpLoading) {
    OverlayBox(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        LoadingContent(state)
    }
}

@Composable
fun SignUpWithSocialsContentView(
    state: SignUpWithSocialsContentState,
    onButtonClick: () -> Unit,
    onEvent: (SignUpWithSocialsUiEvent) -> Unit,
    onDialogDismiss: () -> Unit
) {
    val scrollState = rememberScrollState()
    // The outer column fills the screen and scrolls as a whole. The inner column limits the width
    // and centers the content, so all of it scrolls while its width stays limited.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .fillBackground(AppTheme.colors.background, null)
            .verticalScroll(scrollState, true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = Spacing.large)
                .responsiveWidth()
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacerXL()
            AppText(
                stringResource(R.string.sign_up_title),
                AppTheme.typography.title.large.bold,
                AppTheme.contentColors.text.primary
            )
            VerticalSpacerS()
            AppText(
                stringResource(R.string.sign_up_with_socials_title),
                AppTheme.typography.body.medium.regular,
                AppTheme.contentColors.text.primary
            )
            VerticalSpacerL()
            val isLoading = state.isLoading
            // Each callback is remembered with onEvent as its key. The same instance is therefore
            // kept across recompositions and is rebuilt only when onEvent changes.
            val firstSocialClick = remember(onEvent) { EventCallback(27, onEvent) }
            val secondSocialClick = remember(onEvent) { EventCallback(22, onEvent) }
            val thirdSocialClick = remember(onEvent) { EventCallback(23, onEvent) }
            val fourthSocialClick = remember(onEvent) { EventCallback(24, onEvent) }
            SocialAuthView(
                isLoading,
                firstSocialClick,
                secondSocialClick,
                thirdSocialClick,
                fourthSocialClick
            )
            VerticalSpacerM()
            SocialsDivider()
            VerticalSpacerM()
            AppButton(
                Modifier.fillMaxWidth(1f),
                ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.body.small.regular),
                defaultButtonColors,
                onClick = remember(onButtonClick) { ActionCallback(25, onButtonClick) }
            ) {
                SignUpButtonLabel()
            }
        }
    }
    // The dialog is emitted after the outer column rather than inside it, so it does not scroll
    // with the content. Its dismiss callback is remembered in the same way as the button
    // callbacks.
    AppDialog(
        state.dialogState,
        onDismiss = remember(onDialogDismiss) { ActionCallback(26, onDialogDismiss) }
    )
}

@Composable
fun SignUpWithSocialsRoute(
    viewModel: SignUpViewModel = hiltViewModel()
) {
    // Sets up the view model's snackbars first, then collects its UI state only while the
    // lifecycle is at least STARTED.
    viewModel.ShowSnackbar()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Passing viewModel::onEvent sends every UI event straight to the view model.
    SignUpWithSocialsView(uiState = uiState, onEvent = viewModel::onEvent)
}

@Composable
fun SignUpWithSocialsView(
    uiState: SignUpUiState,
    onEvent: (SignUpWithSocialsUiEvent) -> Unit
) {
    // The context is read during composition and captured by the content lambda, which receives it
    // together with the state and onEvent.
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    // The back callback is rebuilt only when the navigator changes.
    val onBack = remember(navigator) { NavigatorCallback(navigator, 2) }
    TopBarScreen(
        R.string.sign_up_top_bar_title,
        onBack,
        content = { SignUpWithSocialsContent(uiState, onEvent, context) }
    )
}
