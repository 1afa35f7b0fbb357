/*
 * Compose UI for the social sign-up screen. SignUpWithSocialsScreen gets a Hilt view model, passes
 * it to HandleNavigationEvents, collects its UI state and hands that state, with the view model's
 * onEvent, to SignUpWithSocialsView. That view draws either a content or a loading rendering
 * inside a top app bar. It turns taps into SocialSignUpAction values: email sign-up, a social
 * provider paired with the current Context, or a snackbar dismissal. The loading rendering draws
 * the same content under a full-screen progress overlay, with every callback disabled.
 */
package app.concurrent

import androidx.compose.ui.unit.dp
import ai.leonardo.core.presentation.screenPadding
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthProvider
import app.auth.LocalNavController
import app.auth.ui.password.orDivider
import app.auth.ui.password.socialButtons
import app.compose.collectState
import app.designsystem.state.Dimens
import app.designsystem.state.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.designsystem.state.SpacerXLarge
import app.designsystem.theme.LeoTheme
import app.navigation.HandleNavigationEvents
import app.ui.components.ButtonSize
import app.ui.components.LeoText
import app.ui.components.LinearFullScreenLoading
import app.ui.components.SecondaryButton
import app.ui.components.Snackbar
import app.ui.components.topAppBar

@Composable
fun LoadingView(state: LoadingState) {
    LinearFullScreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)
    ) {
        // Empty lambdas make every button inert while loading, so the frozen content underneath
        // cannot start another sign-up or dismiss anything.
        SignUpWithSocialsContentView(state.content, {}, {}, {})
    }
}

@Composable
fun SignUpWithSocialsContentView(
    state: ContentState,
    onSignUpWithEmailClick: () -> Unit,
    onSocialClick: (AuthProvider) -> Unit,
    onSnackbarDismiss: () -> Unit
) {
    // The scroll state is remembered across recompositions, so the outer column keeps its scroll
    // position when the state changes, for example when a snackbar appears.
    val scrollState = rememberScrollState()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(LeoTheme.backgroundColors.primary)
            .verticalScroll(scrollState)
    ) {
        // The inner column carries the vertical and screen padding. The outer column fills the
        // screen, paints the background and scrolls, so the background covers the whole area even
        // when the content is short.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(vertical = Dimens.large)
                .screenPadding()
                .align(Alignment.CenterHorizontally)
        ) {
            SpacerXLarge()

            LeoText(
                text = stringResource(R.string.sign_up_title),
                style = LeoTheme.typography.heading.medium.bold,
                color = LeoTheme.colors.text.primary
            )

            SpacerSmall()

            LeoText(
                text = stringResource(R.string.sign_up_with_socials_title),
                style = LeoTheme.typography.body.large.medium,
                color = LeoTheme.colors.text.primary
            )

            SpacerLarge()

            // Each provider button maps to exactly one AuthProvider value. The Canva button
            // follows state.showCanvaSignIn, which the view model's initial state sets to true.
            socialButtons(
                showCanvaSignIn = state.showCanvaSignIn,
                onGoogleClick = { onSocialClick(AuthProvider.Google) },
                onAppleClick = { onSocialClick(AuthProvider.Apple) },
                onFacebookClick = { onSocialClick(AuthProvider.Facebook) },
                onCanvaClick = { onSocialClick(AuthProvider.Canva) }
            )

            SpacerMedium()

            orDivider()

            SpacerMedium()

            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, LeoTheme.typography.body.xLarge.medium),
                shape = CircleShape,
                onClick = { onSignUpWithEmailClick() }
            ) {
                LeoText(text = stringResource(R.string.sign_up_with_email))
            }
        }
    }

    // The snackbar is emitted after the scrolling column rather than inside it, so it does not
    // scroll with the content. A null snackbarState is passed through unchanged.
    Snackbar(
        state = state.snackbarState,
        onDismiss = { onSnackbarDismiss() }
    )
}

@Composable
fun SignUpWithSocialsScreen(
    viewModel: SignUpWithSocialsViewModel = hiltViewModel()
) {
    // The view model requests navigation, such as OpenHomeDestination after a successful sign-in,
    // through navigateTo. This call hands the view model to HandleNavigationEvents.
    HandleNavigationEvents(viewModel)
    val state by viewModel.uiStateFlow.collectState()
    SignUpWithSocialsView(state, viewModel::onEvent)
}

@Composable
fun SignUpWithSocialsView(
    state: FlowUiState,
    onEvent: (SocialSignUpAction) -> Unit
) {
    // The Context is read during composition and captured by the click lambda, so each
    // SocialSignUp event carries it together with the chosen provider.
    val context = LocalContext.current
    val navController = LocalNavController.current
    topAppBar(
        title = R.string.sign_up_top_bar_title,
        onBackClick = { navController.popBackStack() }
    ) {
        // Any FlowUiState other than these two draws nothing inside the app bar.
        when (state) {
            is ContentState -> SignUpWithSocialsContentView(
                state = state,
                onSignUpWithEmailClick = { onEvent(SignUpWithEmailClick) },
                onSocialClick = { provider -> onEvent(SocialSignUp(provider, context)) },
                onSnackbarDismiss = { onEvent(SnackbarDismiss) }
            )
            is LoadingState -> LoadingView(state)
        }
    }
}
