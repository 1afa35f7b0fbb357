/*
 * Builds the sign-in screen in Compose. AuthScreen collects the view model's UI state and passes
 * it to AuthState, along with the view model's onEvent. AuthState turns each callback it hands
 * down into an AuthUiEvent, so the layout composables below hold no login logic of their own.
 * AuthContentView stacks a header, social buttons, the email and password form and a sign-up
 * prompt in a scrolling column, then draws a close button and a snackbar host over it.
 * LoginWithLeo keeps its own copies of the typed email and password so that both login actions
 * submit the newest input.
 */
package auth

import ai.leonardo.core.presentation.autofillContentType as autofill
import ai.leonardo.core.presentation.constrainWidth as maxContentWidth
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import components.AppText
import app.ui.components.ButtonSize
import components.PrimaryButton
import app.ui.components.LoadingContainer as ScreenContainer
import app.designsystem.state.Dimens
import app.designsystem.state.VerticalSpacerExtraLarge as SpacerExtraLarge
import app.designsystem.state.SpacerLarge
import designsystem.SpacerMedium
import app.designsystem.state.SpacerSmall
import effects.ViewModelEffects
import app.ui.password.OrDivider
import app.ui.password.SocialButtons
import androidx.activity.compose.BackHandler
import theme.AppTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import app.tokens.ui.SocialProvider

@Composable
fun AuthScreen(viewModel: AuthLandingViewModel = hiltViewModel()) {
    SystemBarsEffect()
    ViewModelEffects(viewModel)
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // state updates are gathered while the screen is in the background.
    val state = viewModel.uiState.stateFlow.collectAsStateWithLifecycle()

    // Only plain state and an event callback go down from here, so AuthState and everything below
    // it can be composed with any UiState, without a view model.
    AuthState(
        state = state.value,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun AuthState(
    state: UiState,
    onEvent: (AuthUiEvent) -> Unit,
) {
    // The context is captured during composition because the social-login lambda runs later,
    // outside composition, where LocalContext cannot be read; it travels inside
    // SocialLoginClicked.
    val context = LocalContext.current
    // The system back gesture sends BackPressed, which is a separate event from CloseClicked, the
    // one the on-screen close button sends.
    BackHandler { onEvent(AuthUiEvent.BackPressed) }
    // LoadingScreenState gets a full-screen loader and ScreenContent gets the form; each action in
    // the form is wrapped in its matching AuthUiEvent.
    when (state) {
        is LoadingScreenState -> LoadingView(state)
        is ScreenContent -> AuthContentView(
            state = state,
            onBack = { onEvent(AuthUiEvent.CloseClicked) },
            onForgotClick = { onEvent(AuthUiEvent.ForgotPasswordClicked) },
            onSignUpClick = { onEvent(AuthUiEvent.SignUpClicked) },
            onEmailChange = { onEvent(AuthUiEvent.EmailChanged(it)) },
            onPasswordChange = { onEvent(AuthUiEvent.PasswordChanged(it)) },
            onTogglePasswordVisibility = { onEvent(AuthUiEvent.TogglePasswordVisibility) },
            onClearField = { onEvent(AuthUiEvent.ClearField(it)) },
            onSocialLogin = { provider -> onEvent(AuthUiEvent.SocialLoginClicked(provider, context)) },
            onLoginClick = { email, password -> onEvent(AuthUiEvent.LoginClicked(email, password)) },
            onDismissSnackbar = { onEvent(AuthUiEvent.SnackbarDismissed) },
        )
    }
}

@Composable
fun LoadingView(state: LoadingScreenState) {
    // The system-bar inset padding keeps the loader clear of the status and navigation bars.
    ScreenContainer(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        LinearFullScreenLoading(state)
    }
}

@Composable
fun AuthContentView(
    state: ScreenContent,
    onBack: () -> Unit,
    onForgotClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onTogglePasswordVisibility: () -> Unit,
    onClearField: (AuthField) -> Unit,
    onSocialLogin: (SocialProvider) -> Unit,
    onLoginClick: (String, String) -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // This single width check drives two choices below: the size of the top spacer and whether the
    // close button gets extra padding.
    val isCompact = LocalWindowSize.current.widthSizeClass == WindowWidthSizeClass.Compact
    // Children of the Box are drawn in order, so the CloseButton declared after the column sits on
    // top of it.
    Box {
        // Modifier order matters here. The background comes before the inset padding, so it also
        // fills behind the system bars. The inset and IME padding come before verticalScroll, so
        // the scroll viewport shrinks when the keyboard opens and the fields can still be scrolled
        // into view.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.default)
                .windowInsetsPadding(WindowInsets.systemBars)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(top = Dimens.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isCompact) {
                SpacerExtraLarge()
            } else {
                SpacerHuge()
            }

            // The inner column caps the content width and centers it, so the form does not stretch
            // across wide windows.
            Column(
                modifier = Modifier
                    .maxContentWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WelcomeHeader()
                SpacerLarge()
                AppText(
                    text = stringResource(R.string.login_sign_up_title),
                    style = AppTheme.typography.title.medium.bold,
                    color = AppTheme.colors.text.primary,
                )
                SpacerSmall()
                // The arguments are positional: first the showCanvaSignIn flag, then one callback
                // per provider in the order Canva, Apple, Google, Microsoft. Each callback maps to
                // its SocialProvider, so this order must match the parameter order of
                // SocialButtons.
                SocialButtons(
                    state.showCanvaSignIn,
                    { onSocialLogin(SocialProvider.Canva) },
                    { onSocialLogin(SocialProvider.Apple) },
                    { onSocialLogin(SocialProvider.Google) },
                    { onSocialLogin(SocialProvider.Microsoft) },
                )
                SpacerLarge()
                OrDivider()
                SpacerLarge()
                LoginWithLeo(
                    state = state,
                    onForgotClick = onForgotClick,
                    onEmailChange = onEmailChange,
                    onPasswordChange = onPasswordChange,
                    onTogglePasswordVisibility = onTogglePasswordVisibility,
                    onClearField = onClearField,
                    onLoginClick = onLoginClick,
                )
                SpacerLarge()
                SignUpWithLeo(onSignUpClick)
            }
        }

        // The close button also applies the system-bar insets, because it is not inside the padded
        // column; isCompact decides through thenIf whether the small extra padding is added.
        CloseButton(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .thenIf(isCompact, Modifier.padding(Dimens.small, Dimens.small)),
            onClick = { onBack() },
        )
    }

    // The snackbar host sits outside the Box and is driven by state.snackbar; dismissing it sends
    // SnackbarDismissed back through the event callback.
    AppSnackbarHost(
        state = state.snackbar,
        onDismiss = { onDismissSnackbar() }
    )
}

@Composable
fun LoginWithLeo(
    state: ScreenContent,
    onForgotClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onTogglePasswordVisibility: () -> Unit,
    onClearField: (AuthField) -> Unit,
    onLoginClick: (String, String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Latest input, read by the login actions
    val email = remember { mutableStateOf(state.email.text) }
    // remember has no key, so these values are seeded from state only on first composition and
    // later state text does not overwrite them. Every edit, autofill and clear path therefore
    // updates the local value and notifies the view model side by side.
    val password = remember { mutableStateOf(state.password.text) }
    Column {
        // An autofilled email is stored and reported like a typed one, and then focus moves on to
        // the password field. Clearing the field resets the local copy to empty as well as sending
        // ClearField.
        EmailField(
            state = state.email,
            modifier = Modifier.autofill(ContentType.EmailAddress) { value ->
                email.value = value
                onEmailChange(value)
                // FocusDirection.Next moves focus to the following focusable, which here is the
                // password field.
                focusManager.moveFocus(FocusDirection.Next)
            },
            onValueChange = {
                email.value = it
                onEmailChange(it)
            },
            onClear = {
                email.value = ""
                onClearField(AuthField.Email)
            },
        )
        SpacerMedium()
        // The keyboard's Done action hides the keyboard and then submits the same local email and
        // password as the sign-in button.
        PasswordField(
            state = state.password,
            label = stringResource(R.string.general_password),
            modifier = Modifier.autofill(ContentType.Password) { value ->
                password.value = value
                onPasswordChange(value)
                // Password is the last field, so after autofill the focus is cleared instead of
                // being moved on.
                focusManager.clearFocus()
            },
            onValueChange = {
                password.value = it
                onPasswordChange(it)
            },
            onClear = {
                password.value = ""
                onClearField(AuthField.Password)
            },
            onToggleVisibility = { onTogglePasswordVisibility() },
            onDone = {
                keyboardController?.hide()
                onLoginClick(email.value, password.value)
            },
        )
        SpacerSmall()
        // This is a compact text button aligned to the end of the column, and its only action is
        // to report the forgot-password tap.
        AppTextButton(
            modifier = Modifier.align(Alignment.End),
            size = ButtonSize(
                0.dp, 0.dp, 4.dp, 0.dp, 16.dp, 16.dp,
                AppTheme.typography.title.small.bold,
            ),
            colors = textButtonColors(contentColor = AppTheme.colors.text.primary),
            onClick = { onForgotClick() },
        ) {
            AppText(text = stringResource(R.string.login_forgot_password))
        }
        SpacerLarge()
        // Sign-in passes the locally held email and password rather than reading state, so the
        // submitted text matches what is on screen even before the view model's state catches up.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize(
                6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp,
                AppTheme.typography.title.large.bold,
            ),
            shape = CircleShape,
            onClick = { onLoginClick(email.value, password.value) },
        ) {
            AppText(text = stringResource(R.string.login_sign_in))
        }
    }
}

//region Headers
@Composable
fun WelcomeHeader() {
    // The large logo variant with attribution heads the screen, followed by the centered subtitle.
    BrandLogo(
        style = LogoStyle.LargeWithAttribution,
    )
    SpacerSmall()
    val welcomeSubtitle = stringResource(R.string.login_subtitle)
    AppText(
        text = welcomeSubtitle,
        style = AppTheme.typography.body.medium.regular,
        color = AppTheme.colors.text.secondary,
        textAlign = TextAlign.Center,
    )
}
//endregion

//region Signup
@Composable
fun SignUpWithLeo(onClick: () -> Unit) {
    // FlowRow wraps the prompt items onto a new line when they do not fit, centers each line, and
    // puts medium spacing between lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        SignUpPromptItems(onClick = onClick)
    }
}
//endregion
