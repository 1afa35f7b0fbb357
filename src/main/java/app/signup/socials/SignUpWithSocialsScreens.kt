/*
 * Compose screens for social sign-up: the entry composable gets a view model from Hilt, collects
 * its state flow and passes it to SignUpWithSocialsView, which picks a content or loading body
 * inside a top app bar. User actions become SignUpWithSocialsUiEvent values sent to the view
 * model's onEvent, while back is handled directly on the NavController. The loading state redraws
 * the same content view under a full-screen progress indicator, with callbacks that do nothing.
 */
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
import app.ui.components.PrimaryButtonStyle
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.topAppBar as TopAppBar
import app.ui.components.primaryButton
import androidx.compose.ui.res.stringResource
import app.ui.password.OrDivider
import app.ui.password.SocialButtons
import app.designsystem.state.Dimens
import locals.NavigationLocals.LocalNavController
import ai.leonardo.core.presentation.constrainWidth as horizontalScreenPadding
import app.designsystem.state.VerticalSpacerLarge as spacerLarge
import app.designsystem.state.VerticalSpacerMedium as spacerMedium
import app.designsystem.state.VerticalSpacerSmall as spacerSmall
import app.designsystem.state.VerticalSpacerExtraLarge as spacerXLarge
import app.theme.AppTheme as LeonardoTheme
import effects.ViewModelEffects as t
import app.signup.SignUpViewModel as SignUpWithSocialsViewModel
import app.tokens.ui.SocialProvider
import app.ui5.LocalBackgroundColor

@Composable
fun LoadingView(content: SignUpLoading) {
    // Draws the wrapped content under the progress indicator; its callbacks are empty lambdas, so
    // button taps and snackbar dismissal do nothing while loading.
    LoadingLinearFullScreen(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        color = LocalBackgroundColor.current,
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

/**
 * Stateless layout of the social sign-up form: titles, provider buttons, a divider and the email
 * button, in one vertically scrollable column centred horizontally, with every action forwarded to
 * the caller's lambdas.
 */
@Composable
fun SignUpWithSocialsContentView(
    state: SignUpContent,
    onSignUpWithEmailClick: () -> Unit,
    onSocialSignUpClick: (SocialProvider) -> Unit,
    dismissErrorMessage: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LeonardoTheme.colors.background.default)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner column carries the vertical padding and the horizontalScreenPadding
        // constraint, so the outer column can fill the screen and scroll as a whole.
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.large)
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
            // Each provider button reports its own SocialProvider through one shared callback;
            // canLogin comes from showCanvaSignIn.
            SocialButtons(
                canLogin = state.showCanvaSignIn,
                onGoogleClick = { onSocialSignUpClick(SocialProvider.Google) },
                onAppleClick = { onSocialSignUpClick(SocialProvider.Apple) },
                onMicrosoftClick = { onSocialSignUpClick(SocialProvider.Microsoft) },
                onCanvaClick = { onSocialSignUpClick(SocialProvider.Canva) },
            )
            spacerLarge()
            OrDivider()
            spacerLarge()
            primaryButton(
                modifier = Modifier.fillMaxWidth(),
                style = PrimaryButtonStyle,
                size = ButtonSize(6, 16, null, 8, 32, 48, LeonardoTheme.typography.body.xLarge.regular),
                onClick = { onSignUpWithEmailClick() },
            ) {
                Text(text = stringResource(R.string.sign_up_with_email))
            }
        }
    }
    // The snackbar effect follows state.snackbarState, and clearing it calls dismissErrorMessage,
    // which SignUpWithSocialsView turns into a DismissSnackbar event.
    SnackbarHostEffect(
        snackbarState = state.snackbarState,
        clearSnackbar = { dismissErrorMessage() }
    )
}

/**
 * The default view model comes from Hilt; its type is app.signup.SignUpViewModel under a local
 * alias.
 */
@Composable
internal fun SignUpWithSocialsScreen(viewModel: SignUpWithSocialsViewModel = hiltViewModel()) {
    t(viewModel)
    // Collection pauses while the lifecycle is below STARTED, and reading value makes each new
    // state recompose the view.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    SignUpWithSocialsView(content = uiState, onEvent = viewModel::onEvent)
}

@Composable
fun SignUpWithSocialsView(
    content: Renderable,
    onEvent: (SignUpWithSocialsUiEvent) -> Unit,
) {
    // Context and NavController come from composition locals; the context is carried inside
    // SocialSignUp events.
    val context = LocalContext.current
    val navController = LocalNavController.current
    TopAppBar(
        title = R.string.sign_up_top_bar_title,
        onBackPressed = { navController.popBackStack() }
    ) {
        // Content state gets live callbacks that wrap actions into events, while loading state
        // gets the inert LoadingView.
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
