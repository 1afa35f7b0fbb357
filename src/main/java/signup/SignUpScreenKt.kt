/*
 * Renders the email sign-up screen and turns user input into SignUpEvent values.
 * SignUpWithEmailScreen gets a Hilt-provided SignUpViewModel, lets HandleNavigation react to it,
 * collects its state flow and passes each SignUpUiState to SignUpWithEmailView. That view wraps
 * the form in a top app bar and maps the callbacks of SignUpWithEmailContent to events such as
 * EmailChanged, PasswordChanged, FieldFocused or SignUpWithEmail, sent to the view model's
 * onEvent. The content keeps its own copies of email and password, so submit sends the latest text
 * even when it arrived through autofill. LoadingView is a separate full-screen loading layout.
 */
package signup

import ai.leonardo.core.presentation.adaptiveContentWidth
import ai.leonardo.core.presentation.autofill
import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.ButtonSize
import app.ui.components.ButtonVariant
import components.DisabledButtonVariant
import components.LinearFullScreenLoading
import components.PrimaryButton
import components.PrimaryButtonVariant
import components.handleDismiss
import components.topAppBar
import effects.HandleNavigation
import fields.emailField
import fields.passwordField
import fields.passwordRequirements
import theme.AppTheme
import uikit.Dimens
import uikit.LocalScreenColors
import uikit.largeSpace
import uikit.mediumSpace
import uikit.smallSpace
import uikit.topAppBarSpace

/**
 * Full-screen loading layout inset by the system bars and painted with the screen background,
 * showing LoadingContent for the given state.
 */
@Composable
fun LoadingView(state: SignUpLoadingState) {
    LinearFullScreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        backgroundColor = LocalScreenColors.current.background,
    ) {
        LoadingContent(state)
    }
}

@Composable
fun SignUpWithEmailContent(
    content: SignUpContent,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onEvent: (SignUpEvent) -> Unit,
    onSubmit: (String, String) -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // Latest typed or autofilled values, used when submitting
    var email by remember { mutableStateOf(content.emailFieldState.text) }
    // remember has no key, so these values are seeded once from content and then change only
    // through the field callbacks below. A later content text does not overwrite them.
    var password by remember { mutableStateOf(content.passwordFieldState.text) }
    // imePadding comes before verticalScroll, so the column shrinks above the keyboard and its
    // lower part can still be scrolled into view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .imePadding()
            .verticalScroll(scrollState)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.contentVerticalPadding)
                .adaptiveContentWidth()
                .align(Alignment.CenterHorizontally)
        ) {
            topAppBarSpace()
            // Typing and autofill both update the local email and report it. Autofill also moves
            // focus on to the password field.
            emailField(
                state = content.emailFieldState,
                modifier = Modifier.autofill(ContentType.EmailAddress) {
                    email = it
                    onEmailChanged(it)
                    focusManager.moveFocus(FocusDirection.Next)
                },
                onChange = {
                    email = it
                    onEmailChanged(it)
                },
                onFocus = { onEvent(FieldFocused(CredentialType.EMAIL)) }
            )
            smallSpace()
            // Password autofill uses the new-password content type. Because this is the last
            // field, focus is cleared instead of moved on.
            passwordField(
                state = content.passwordFieldState,
                label = stringResource(R.string.general_password),
                modifier = Modifier.autofill(ContentType.NewPassword) {
                    password = it
                    onPasswordChanged(it)
                    focusManager.clearFocus()
                },
                onChange = {
                    password = it
                    onPasswordChanged(it)
                },
                onFocus = { onEvent(FieldFocused(CredentialType.PASSWORD)) },
                onForgotPasswordClick = { onForgotPasswordClick() },
                onSubmit = { onSubmit(email, password) }
            )
            mediumSpace()
            // The requirement list appears only while content reports the password field as
            // focused, with the rules it currently marks valid.
            if (content.passwordFieldState.focused) {
                passwordRequirements(content.passwordFieldState.validPasswordRules)
                largeSpace()
            }
            // One enabled flag drives both the button variant and the 0.5 alpha dimming.
            val buttonVariant: ButtonVariant =
                if (content.isSignUpButtonEnabled) PrimaryButtonVariant else DisabledButtonVariant
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (content.isSignUpButtonEnabled) 1f else 0.5f),
                size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.label.large.semiBold),
                shape = CircleShape,
                variant = buttonVariant,
                onClick = {
                    keyboardController?.hide()
                    onSubmit(email, password)
                }
            ) {
                Text(text = stringResource(R.string.sign_up_top_bar_title))
            }
            largeSpace()
        }
    }
    // Placed after the column, this shows the snackbar state and forwards a dismissal to the
    // caller.
    handleDismiss(content.snackbarState, onDismiss = { onDismissSnackbar() })
}


@Composable
internal fun SignUpWithEmailScreen(
    viewModel: SignUpViewModel = hiltViewModel(),
) {
    // The view model is hooked up to navigation before its state is collected.
    HandleNavigation(viewModel)
    // collectAsState recomposes this screen each time the flow emits a new state.
    val uiState by viewModel.getStateFlow().collectAsState()
    SignUpWithEmailView(
        uiState = uiState, onEvent = viewModel::onEvent
    )
}

@Composable
internal fun SignUpWithEmailView(
    uiState: SignUpUiState, onEvent: (SignUpEvent) -> Unit
) {
    // With enabled set to false the handler is inactive, so system back is not intercepted and
    // only the top bar's back arrow sends BackClicked.
    BackHandler(enabled = false) { onEvent(BackClicked) }
    topAppBar(
        R.string.sign_up_top_bar_title, onNavigationBack = { onEvent(BackClicked) }
    ) {
        SignUpWithEmailContent(
            content = uiState.content,
            onEmailChanged = { onEvent(EmailChanged(it)) },
            onPasswordChanged = { onEvent(PasswordChanged(it)) },
            onForgotPasswordClick = {},
            onEvent = onEvent,
            onSubmit = { email, password -> onEvent(SignUpWithEmail(email, password)) },
            onDismissSnackbar = {}
        )
    }
}
