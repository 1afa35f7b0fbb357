/*
 * Draws the reset-password screen. The route collects the view model's state and passes it to a
 * view that chooses, by state type, between the editable form and a loading overlay. The form
 * keeps its own copy of the typed email and new password, so a submit sends the latest text. It
 * reports every edit, focus change, visibility toggle and snackbar dismissal upward as callbacks.
 * The view turns those callbacks into UI events for the view model's onEvent, so each change
 * returns to the screen as a new state.
 */
package app.functions2

import ai.leonardo.leonardo.R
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.password.PasswordField
import ai.leonardo.core.presentation.constrainWidth as screenPadding
import effects.ViewModelEffects as NavigationEffects
import app.ui.components.PrimaryButtonStyle as PrimaryButtonColors
import app.ui.components.primaryButton as AppButton
import app.ui.components.Snackbar as AppSnackbarHost
import app.ui.components.ButtonSize as ButtonStyle
import app.ui.components.topAppBar as TopAppBar
import app.ui.components.LoadingLinearFullScreen as showLinearFullscreenLoading
import app.designsystem.state.VerticalSpacerSmall as ContentSpacer
import app.designsystem.state.VerticalSpacerLarge as FieldSpacer
import app.designsystem.state.VerticalSpacerExtraLarge as HeaderSpacer
import app.ui5.LocalBackgroundColor as LocalLoadingStyle
import app.designsystem.state.VerticalSpacerMedium as SectionSpacer
import app.ui.components.Spacing
import androidx.activity.compose.BackHandler
import app.theme.AppTheme
import app.ui.theme.colors
import app.ui.theme.typography
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Draws a fullscreen linear loading indicator, padded clear of the system bars and tinted with the
 * current loading style colour, around the form rebuilt from the content stored inside the loading
 * state.
 */
@Composable
fun LoadingView(state: ResetPasswordLoading) {
    showLinearFullscreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        color = LocalLoadingStyle.current
    ) {
        // The form stays visible underneath the loading overlay without reacting to input
        ResetPasswordContentView(
            content = state.content,
            onEmailChange = {},
            onPasswordChange = {},
            onPasswordVisibilityToggle = {},
            onFieldFocus = {},
            onSubmit = { _, _ -> },
            onSnackbarDismiss = {}
        )
    }
}

/**
 * Each edit or autofill updates the local remembered copy first and then calls the matching
 * callback. Because of this, both submit paths send what was typed without reading it back from
 * content.
 */
@Composable
fun ResetPasswordContentView(
    content: ResetPasswordContent,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityToggle: () -> Unit,
    onFieldFocus: (ResetPasswordField) -> Unit,
    onSubmit: (String, String) -> Unit,
    onSnackbarDismiss: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // Latest typed values, used when the form is submitted
    var email by remember { mutableStateOf(content.emailFieldState.text) }
    // remember has no key, so these start from the field text of the first content shown, and
    // later content does not reset them. Only the edit and autofill callbacks below change them.
    var newPassword by remember { mutableStateOf(content.passwordFieldState.text) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.default)
            .imePadding()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderSpacer()
        Column(
            modifier = Modifier
                .screenPadding()
                .padding(vertical = Spacing.medium)
                .align(Alignment.CenterHorizontally)
        ) {
            // Autofilling the email also moves focus onward to the next field; typed edits leave
            // focus where it is.
            EmailField(
                content.emailFieldState,
                Modifier.then(
                    autofill(ContentType.EmailAddress) {
                        email = it
                        onEmailChange(it)
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                {
                    email = it
                    onEmailChange(it)
                },
                { onFieldFocus(ResetPasswordField.EMAIL) }
            )
            FieldSpacer()
            PasswordField(
                content.passwordFieldState,
                stringResource(R.string.general_new_password),
                Modifier.then(
                    autofill(ContentType.NewPassword) {
                        newPassword = it
                        onPasswordChange(it)
                        // The new password is the last field, so after autofill the focus is
                        // cleared rather than moved.
                        focusManager.clearFocus()
                    }
                ),
                {
                    newPassword = it
                    onPasswordChange(it)
                },
                { onFieldFocus(ResetPasswordField.PASSWORD) },
                { onPasswordVisibilityToggle() },
                {
                    // The keyboard action hides the soft keyboard before submitting. The
                    // controller can be null, hence the safe call.
                    keyboardController?.hide()
                    onSubmit(email, newPassword)
                }
            )
            SectionSpacer()
            val passwordFieldState = content.passwordFieldState
            // An error line is shown only for the password field, with an extra spacer that pushes
            // the button down while the error is present.
            if (passwordFieldState.isError) {
                FieldErrorText(passwordFieldState.errorMessage)
                ContentSpacer()
            }
            // Submits the same remembered values as the keyboard action but leaves the soft
            // keyboard as it is.
            AppButton(
                Modifier.fillMaxWidth(),
                ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.label.large.semiBold),
                style = PrimaryButtonColors,
                onClick = { onSubmit(email, newPassword) }
            ) {
                Text(stringResource(R.string.reset_password_top_bar_title))
            }
            ContentSpacer()
        }
        // Placed after the form inside the scrolling column, it shows the content's nullable
        // snackbar state and reports dismissal upward.
        AppSnackbarHost(content.snackbarState, onSnackbarDismissed = { onSnackbarDismiss() })
    }
}

/**
 * The view model comes from Koin by default and navigation effects are attached to it. Its state
 * is collected only while the lifecycle is at least started.
 */
@Composable
fun ResetPasswordRoute(viewModel: ResetPasswordViewModel = hiltViewModel()) {
    NavigationEffects(viewModel)
    val state by viewModel.currentState.collectAsStateWithLifecycle()

    ResetPasswordView(state, viewModel::onEvent)
}

/**
 * Maps each form callback to exactly one UI event. The top bar's back action sends BackClicked, as
 * does the BackHandler block.
 */
@Composable
fun ResetPasswordView(state: ResetPasswordUiState, onEvent: (ResetPasswordUiEvent) -> Unit) {
    BackHandler {
        onEvent(BackClicked)
    }

    TopAppBar(R.string.reset_password_top_bar_title, { onEvent(BackClicked) }) {
        // Loading wraps a content value, so both branches draw the same fields and only the
        // interactivity differs.
        when (state) {
            is ResetPasswordContent -> {
                ResetPasswordContentView(
                    content = state,
                    onEmailChange = { onEvent(EmailChanged(it)) },
                    onPasswordChange = { onEvent(PasswordChanged(it)) },
                    onPasswordVisibilityToggle = { onEvent(PasswordVisibilityToggled) },
                    onFieldFocus = { onEvent(FieldFocused(it)) },
                    onSubmit = { email, newPassword -> onEvent(ResetPassword(email, newPassword)) },
                    onSnackbarDismiss = { onEvent(SnackbarDismissed) }
                )
            }

            is ResetPasswordLoading -> {
                LoadingView(state)
            }
        }
    }
}
