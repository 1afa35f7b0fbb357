package app.signup.socials

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.ButtonSize
import app.ui.components.ButtonStyles
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.TopAppBar
import app.ui.components.renderText
import app.ui.components.primaryButton
import app.ui.components.SnackbarHostEffect
import app.util.version.stringResource
import app.auth.fields.OrDivider
import app.auth.fields.SocialButtons
import app.designsystem.state.Dimens
import app.ui.compose.LocalNavController
import app.ui.compose.horizontalScreenPadding
import app.ui.compose.spacerLarge
import app.ui.compose.spacerMedium
import app.ui.compose.spacerSmall
import app.ui.compose.spacerXLarge
import app.ui.theme.LeonardoTheme
import org.slf4j.helpers.t

/**
 * Draws the normal content under a full-screen loading bar with no-op callbacks, so taps during
 * loading trigger nothing.
 */
@Composable
fun LoadingView(content: SignUpLoading) {
    LoadingLinearFullScreen(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        content = {
            SignUpWithSocialsContentView(
                state = content.content,
                onSignUpWithEmailClick = {},
                onSocialSignUpClick = {},
                dismissErrorMessage = {},
            )
        }
    )
}

@Composable
fun SignUpWithSocialsContentView(
    state: SignUpContent,
    onSignUpWithEmailClick: () -> Unit,
    onSocialSignUpClick: (SocialProvider) -> Unit,
    dismissErrorMessage: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; scrolling keeps the buttons
    // reachable on short screens.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LeonardoTheme.surfaces.background)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.paddingLarge)
                .horizontalScreenPadding()
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            spacerXLarge()
            renderText(
                text = stringResource(R.string.sign_up_title),
                textStyle = LeonardoTheme.typography.title.small.bold,
                textColor = LeonardoTheme.colors.text.primary,
            )
            spacerMedium()
            renderText(
                text = stringResource(R.string.sign_up_with_socials_title),
                textStyle = LeonardoTheme.typography.body.large.regular,
                textColor = LeonardoTheme.colors.text.primary,
            )
            spacerSmall()
            // Each button sends its own SocialProvider, and showCanvaSignIn is passed through to
            // control the Canva button.
            SocialButtons(
                showCanvaSignIn = state.showCanvaSignIn,
                onGoogleClick = { onSocialSignUpClick(SocialProvider.GOOGLE) },
                onTwitterClick = { onSocialSignUpClick(SocialProvider.TWITTER) },
                onDiscordClick = { onSocialSignUpClick(SocialProvider.DISCORD) },
                onCanvaClick = { onSocialSignUpClick(SocialProvider.CANVA) },
            )
            spacerLarge()
            OrDivider()
            spacerLarge()
            primaryButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyles.primary,
                size = ButtonSize(6, 16, null, 8, 32, 48, LeonardoTheme.typography.body.xLarge.regular),
                onClick = { onSignUpWithEmailClick() },
            ) {
                Text(text = stringResource(R.string.sign_up_with_email))
            }
        }
    }
    // Placed outside the scrolling column; dismissing the snackbar reports back through
    // dismissErrorMessage.
    SnackbarHostEffect(
        snackbarState = state.snackbarState,
        clearSnackbar = { dismissErrorMessage() }
    )
}

@Composable
fun SignUpWithSocialsScreen(viewModel: SignUpWithSocialsViewModel = hiltViewModel()) {
    t(viewModel)
    // Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    SignUpWithSocialsView(content = uiState, onEvent = viewModel::onEvent)
}

@Composable
fun SignUpWithSocialsView(
    content: Renderable,
    onEvent: (SignUpWithSocialsUiEvent) -> Unit,
) {
    // Read during composition because a CompositionLocal cannot be read inside a click lambda;
    // SocialSignUp carries it.
    val context = LocalContext.current
    val navController = LocalNavController.current
    TopAppBar(
        title = R.string.sign_up_top_bar_title,
        onBack = { navController.popBackStack() }
    ) {
        // Only these two states render a body; any other Renderable shows just the top bar.
        when (content) {
            is SignUpContent -> SignUpWithSocialsContentView(
                state = content,
                onSignUpWithEmailClick = { onEvent(OpenSignUpWithEmail) },
                onSocialSignUpClick = { provider -> onEvent(SocialSignUp(provider, context)) },
                dismissErrorMessage = { onEvent(DismissSnackbar) },
            )
            is SignUpLoading -> LoadingView(content)
        }
    }
}
