/*
 * Draws the email sign-up screen from a view-model state and turns every user action into a
 * SignUpWithEmailUiEvent. SignUpWithEmailScreen reads the view model's current state and passes
 * it, with the view model's onEvent, to SignUpWithEmailView. That view draws the top bar and
 * chooses between a loading overlay and the form. The form keeps its own copies of the typed email
 * and password and sends them with the sign-up event. Each edit is also reported as an event, so
 * the view model can rebuild the validation, button and snackbar state.
 */
package app.navigation4

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.auth2.AuthComposables
import app.designsystem.ButtonSize
import app.designsystem.DisabledButtonStyle
import app.designsystem.FullscreenOverlay
import app.designsystem.PrimaryButtonStyle
import app.designsystem.TopAppBar
import app.designsystem.primaryButton
import app.designsystem.snackbarAutoDismiss
import app.functions.Dimens
import app.functions.LocalOverlayColors
import app.functions.spacerLarge
import app.functions.spacerMediumPlus
import app.functions.spacerSmall
import app.functions.spacerTopAppBar
import app.navigation.SystemBackHandler
import app.state.rememberLifecycleState
import app.theme.AppTheme
import app.ui.layout.autofillModifier
import app.ui.layout.screenPadding
import app.ui.modifier.backgroundColor
import app.ui.shape.DefaultButtonShape
import app.viewmodel.ViewModelLifecycleEffect
import org.koin.androidx.compose.koinViewModel

// region Screen

@Composable
fun SignUpWithEmailScreen(
    viewModel: SignUpWithEmailViewModel = koinViewModel()
) {
    ViewModelLifecycleEffect(viewModel)
    // The state is read through a delegate, so each new value recomposes this screen and the view
    // below it.
    val state by rememberLifecycleState(state = viewModel.currentState)

    // Every click and edit leaves the view only as an event handed to the view model's onEvent.
    SignUpWithEmailView(
        state = state,
        onEvent = viewModel::onEvent
    )
}

// endregion Screen

// region View

@Composable
fun SignUpWithEmailView(
    state: SignUpState,
    onEvent: (SignUpWithEmailUiEvent) -> Unit
) {
    // The system back gesture sends the same OnBackClick event as the top bar arrow, so both ways
    // out go through one path.
    SystemBackHandler(false) { onEvent(SignUpWithEmailUiEvent.OnBackClick) }

    TopAppBar(
        titleResId = R.string.sign_up_top_bar_title,
        onBackClick = { onEvent(SignUpWithEmailUiEvent.OnBackClick) },
    ) {
        // Loading shows only a full-screen overlay inside the top bar's content slot. Content
        // draws the form and maps each callback to its own event type.
        when (state) {
            is Loading -> LoadingView(state)
            is Content -> SignUpWithEmailContentView(
                state = state,
                onEmailChanged = { onEvent(EmailChanged(it)) },
                onPasswordChanged = { onEvent(PasswordChanged(it)) },
                onPasswordVisibilityClick = { onEvent(SignUpWithEmailUiEvent.TogglePasswordVisibility) },
                onFieldFocused = { onEvent(FieldFocused(it)) },
                onSignUp = { email, password -> onEvent(SignUpWithEmail(email, password)) },
                onSnackbarDismissed = { onEvent(SignUpWithEmailUiEvent.OnSnackBarDismissed) },
            )
        }
    }
}

// endregion View

// region Content

@Composable
fun SignUpWithEmailContentView(
    state: Content,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityClick: () -> Unit,
    onFieldFocused: (FieldState) -> Unit,
    onSignUp: (String, String) -> Unit,
    onSnackbarDismissed: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scroll state is remembered across recompositions, so the form keeps its scroll position
    // while the user types.
    val scrollState = rememberScrollState()

    // Latest entered values, handed to onSignUp
    var email by remember { mutableStateOf(state.emailFieldState.text) }
    // remember has no key, so both values are taken from state only once. Later text changes that
    // come from the view model do not overwrite them; only the field callbacks below do.
    var password by remember { mutableStateOf(state.passwordFieldState.text) }

    // imePadding comes before verticalScroll, so the scroll area shrinks above the keyboard and
    // the lower fields and the button can still be scrolled into view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundColor(AppTheme.colors.background, null)
            .imePadding()
            .verticalScroll(scrollState)
    ) {
        // The inner column adds vertical and screen padding and is centred horizontally within the
        // scrolling outer column.
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.contentVerticalPadding)
                .screenPadding()
                .align(Alignment.CenterHorizontally)
        ) {
            spacerTopAppBar()

            // Typing and autofill both update the local email and report it through
            // onEmailChanged. Any focus change on this field reports FieldState.Email.
            AuthComposables.EmailField(
                state = state.emailFieldState,
                modifier = autofillModifier(ContentType.EmailAddress) { value ->
                    email = value
                    onEmailChanged(value)
                    // After autofill fills the email, focus moves down to the next field, which in
                    // this layout is the password field.
                    focusManager.moveFocus(FocusDirection.Down)
                },
                onEmailChanged = { value ->
                    email = value
                    onEmailChanged(value)
                },
                onFocusChanged = { onFieldFocused(FieldState.Email) }
            )

            spacerSmall()

            // The field uses the NewPassword autofill type. onAction submits the current local
            // email and password, the same as the button, but it does not hide the keyboard first.
            AuthComposables.PasswordField(
                state = state.passwordFieldState,
                label = stringResource(R.string.general_password),
                modifier = autofillModifier(ContentType.NewPassword) { value ->
                    password = value
                    onPasswordChanged(value)
                    // An autofilled password completes the form, so focus is cleared here instead
                    // of moving on.
                    focusManager.clearFocus()
                },
                onPasswordChanged = { value ->
                    password = value
                    onPasswordChanged(value)
                },
                onFocusChanged = { onFieldFocused(FieldState.Password) },
                onVisibilityClick = { onPasswordVisibilityClick() },
                onAction = { onSignUp(email, password) }
            )

            spacerMediumPlus()

            // The requirements list and its trailing spacer appear only while
            // passwordFieldState.isValid is false. Otherwise the button follows spacerMediumPlus
            // directly.
            if (!state.passwordFieldState.isValid) {
                AuthComposables.PasswordRequirements(state = state.passwordFieldState.requirements)

                spacerLarge()
            }

            // A disabled button is only dimmed and styled; the click still goes through
            primaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (!state.isSignUpButtonEnabled) 0.5f else 1f),
                size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.button.large.semiBold),
                shape = DefaultButtonShape,
                style = if (state.isSignUpButtonEnabled) PrimaryButtonStyle else DisabledButtonStyle,
                onClick = {
                    keyboardController?.hide()
                    onSignUp(email, password)
                }
            ) {
                Text(text = "Sign Up")
            }

            spacerLarge()
        }
    }

    // The snackbar is emitted after the scrolling column, outside it. When it auto-dismisses, the
    // view reports OnSnackBarDismissed.
    snackbarAutoDismiss(
        snackbarState = state.snackbarState,
        onDismissed = { onSnackbarDismissed() }
    )
}

// endregion Content

// region Loading

@Composable
fun LoadingView(
    state: Loading
) {
    // The overlay is padded by the system bars and covers the rest of the area in the theme's
    // scrim colour while the spinner shows.
    FullscreenOverlay(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        color = LocalOverlayColors.current.scrim
    ) {
        CircularProgressIndicator()
    }
}

// endregion Loading
