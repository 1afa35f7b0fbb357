/*
 * Renders the password-reset screen, where the user enters an email and a new password.
 * ResetPasswordRoute gets the ViewModel from Hilt, registers it with NavigationHandler, collects
 * its state flow and passes the state and onEvent to ResetPasswordView. That view shows the form
 * for the content state or an overlay for the loading state. Each user action becomes a
 * ResetPasswordEvent sent to onEvent, and on submit the form sends its own local copies of the
 * typed values.
 */
package app.auth

import ai.leonardo.core.presentation.autofill
import ai.leonardo.core.presentation.constrainedWidth
import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.ButtonVariants
import components.ButtonStyle
import components.LoadingOverlay
import components.PrimaryButton
import components.ScaffoldWithTopBar
import components.SnackbarView
import designsystem.Dimens
import designsystem.LocalLoadingStyle
import designsystem.SpacerL
import designsystem.SpacerM
import designsystem.SpacerS
import designsystem.SpacerXL
import fields.EmailField
import fields.ErrorText
import fields.PasswordField
import navigation.NavigationHandler
import theme.AppTheme
import theme.colors
import theme.typography

/**
 * Shows a full-screen overlay padded above the navigation bar; its label is the sending-code text
 * when isCodeLoading is true and the submit text otherwise.
 */
@Composable
fun LoadingView(loading: ResetPasswordLoading) {
    LoadingOverlay(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        backgroundColor = LocalLoadingStyle.current.backgroundColor
    ) {
        Text(
            text = if (loading.isCodeLoading) stringResource(R.string.general_sending_code) else stringResource(
                R.string.reset_password_submit
            )
        )
    }
}

/**
 * A stateless form for the content state: each edit, focus change and visibility toggle is
 * reported upward, and onSubmit fires from either the password field's Done action or the button.
 */
@Composable
fun ResetPasswordContentView(
    state: ResetPasswordContent,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityToggle: () -> Unit,
    onFocusChange: (AuthField) -> Unit,
    onSubmit: (String, String) -> Unit,
    onSnackbarDismiss: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // Local copies of the field values, used when submitting
    var email by remember { mutableStateOf(state.emailFieldState.value) }
    // Neither remember has a key, so email and password are seeded from state only on first
    // composition; after that, only the edit and autofill callbacks below change them.
    var password by remember { mutableStateOf(state.passwordFieldState.value) }
    // imePadding keeps the content above the open keyboard, and verticalScroll lets every field
    // and the button still be reached in the smaller space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .imePadding()
            .verticalScroll(scrollState, enabled = true),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerXL()
        Column(
            modifier = Modifier
                .constrainedWidth()
                .padding(vertical = Dimens.contentPadding)
                .align(Alignment.CenterHorizontally)
        ) {
            val emailState = state.emailFieldState
            val passwordState = state.passwordFieldState
            // Typing and autofill both set the local copy before reporting upward, so a submit
            // right after either one sends the new value.
            EmailField(
                state = emailState,
                modifier = Modifier.autofill(ContentType.EmailAddress) { value ->
                    email = value
                    onEmailChange(value)
                    // After the email is autofilled, focus moves to the next field below.
                    focusManager.moveFocus(FocusDirection.Down)
                },
                onValueChange = { value ->
                    email = value
                    onEmailChange(value)
                },
                onFocusChange = { onFocusChange(AuthField.EMAIL) }
            )
            SpacerL()

            // Pressing Done on this field hides the keyboard and submits the local email and
            // password, the same values the button sends.
            PasswordField(
                state = state.passwordFieldState,
                label = stringResource(R.string.general_new_password),
                modifier = Modifier.autofill(ContentType.NewPassword) { value ->
                    password = value
                    onPasswordChange(value)
                    // An autofilled new password ends editing by clearing focus instead of moving
                    // on.
                    focusManager.clearFocus()
                },
                onValueChange = { value ->
                    password = value
                    onPasswordChange(value)
                },
                onFocusChange = { onFocusChange(AuthField.PASSWORD) },
                onVisibilityToggle = { onPasswordVisibilityToggle() },
                onDone = {
                    keyboardController?.hide()
                    onSubmit(email, password)
                }
            )

            SpacerM()

            // Only the password state's error is drawn here as separate text, followed by a small
            // gap before the button.
            if (passwordState.hasError) {
                ErrorText(passwordState.error)
                SpacerS()
            }

            // Sends the local copies, not the values held in state.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.body.medium.bold),
                ButtonVariants.primary,
                onClick = { onSubmit(email, password) }
            ) {
                Text(text = stringResource(R.string.reset_password_submit))
            }
            SpacerS()
        }

        // The snackbar sits after the inner column, inside the scrolling column; dismissing it is
        // reported upward as an event.
        SnackbarView(
            state = state.snackbarState,
            onDismiss = { onSnackbarDismiss() }
        )
    }
}


@Composable
fun ResetPasswordRoute(
    viewModel: ResetPasswordViewModel = hiltViewModel()
) {
    NavigationHandler(viewModel)

    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so the
    // view gets no updates while the screen is in the background.
    val state by
    viewModel
        .getStateFlow()
        .collectAsStateWithLifecycle()

    ResetPasswordView(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ResetPasswordView(
    state: ResetPasswordUiState,
    onEvent: (ResetPasswordEvent) -> Unit
) {
    // With enabled set to false, this handler does not intercept the system back press, so
    // BackClicked is sent only from the top bar's back action.
    BackHandler(enabled = false) { onEvent(BackClicked) }
    ScaffoldWithTopBar(
        title = R.string.reset_password_top_bar_title,
        onBack = { onEvent(BackClicked) }
    ) {
        when (state) {
            is ResetPasswordContent -> {
                ResetPasswordContentView(
                    state = state,
                    onEmailChange = { onEvent(EmailChanged(it)) },
                    onPasswordChange = { onEvent(PasswordChanged(it)) },
                    onPasswordVisibilityToggle = { onEvent(PasswordVisibilityToggled) },
                    onFocusChange = { onEvent(FieldFocused(it)) },
                    onSubmit = { email, password -> onEvent(ResetPassword(email, password)) },
                    onSnackbarDismiss = { onEvent(SnackbarDismissed) }
                )
            }

            is ResetPasswordLoading -> {
                // Showing the overlay removes the form from composition, so its remembered email
                // and password are dropped and seeded again from state when the content returns.
                LoadingView(state)
            }
        }
    }
}
