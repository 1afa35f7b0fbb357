/*
 * Renders the reset-password screen from a StepComponent state and turns user actions into
 * RequestData events. ResetPasswordRoute collects the view model's uiState and passes it, with
 * onEvent, to ResetPasswordView. That view shows the live form for a ContentState, or a loader
 * over the same form for a LoadingState. The form keeps its own copies of the typed email and
 * password and submits those, while the field states shown are read from the state on each
 * recomposition.
 */
package app.navigation.events

import ai.leonardo.leonardo.R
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.autofillModifier
import app.auth.fields.EmailTextField
import app.auth.fields.PasswordRequirements
import app.auth.fields.PasswordTextField
import app.auth.screenHorizontalPadding
import app.theme.AppTheme
import app.ui.buttons.PrimaryButtonStyle
import app.ui.components.AppButton
import app.ui.components.AppSnackbarHost
import app.ui.components.ButtonSize
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.TopBarScaffold
import app.designsystem.state.Dimens
import app.ui.design.LocalOverlayColors
import app.ui.design.SpacerHuge
import app.ui.design.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.navigation.SystemBackHandler
import org.koin.compose.viewmodel.koinViewModel
import org.slf4j.helpers.t

@Composable
fun LoadingView(state: LoadingState) {
    // Redraws the last form content beneath a full-screen linear loader with a scrim. All
    // callbacks are no-ops, so typing, focusing and submitting do nothing while loading.
    // Navigation-bar inset padding keeps the loader clear of the system bar.
    LoadingLinearFullScreen(
        Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        color = LocalOverlayColors.current.scrim,
    ) {
        ResetPasswordContentView(
            content = state.content,
            onEmailChanged = {},
            onPasswordChanged = {},
            onPasswordVisibilityToggle = {},
            onFieldFocused = {},
            onSubmit = { _, _ -> },
            onSnackbarDismissed = {},
        )
    }
}

@Composable
fun ResetPasswordContentView(
    content: ContentState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityToggle: () -> Unit,
    onFieldFocused: (ResetMethod) -> Unit,
    onSubmit: (String, String) -> Unit,
    onSnackbarDismissed: () -> Unit,
) {
    // Used to move focus from email to password after an email autofill, and to clear focus after
    // a password autofill.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // Latest typed values, used when the form is submitted
    var email by remember { mutableStateOf(content.emailFieldState.text) }
    // Like email, this is read from the state only on first composition because remember has no
    // key. After that, only the text callbacks below update it, so later state changes do not
    // overwrite it.
    var password by remember { mutableStateOf(content.passwordFieldState.text) }
    // Field states come straight from content on every recomposition, so what the fields display
    // follows the view model even though the submitted strings are held locally.
    val emailFieldState = content.emailFieldState
    val passwordFieldState = content.passwordFieldState
    // The outer column fills the screen, pads for the keyboard and scrolls, so the button stays
    // reachable when the IME takes space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .imePadding()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .screenHorizontalPadding()
                .padding(vertical = Dimens.verticalPadding)
                .align(Alignment.CenterHorizontally),
        ) {
            SpacerHuge()
            // An autofilled email is stored, reported and then moves focus down to the password
            // field. Manual typing only stores and reports the value. Gaining focus reports
            // ResetMethod.Email.
            EmailTextField(
                emailFieldState,
                autofillModifier(ContentType.EmailAddress) { value ->
                    email = value
                    onEmailChanged(value)
                    focusManager.moveFocus(FocusDirection.Down)
                },
                { value ->
                    email = value
                    onEmailChanged(value)
                },
                { onFieldFocused(ResetMethod.Email) },
            )
            SpacerLarge()
            // Wired like the email field, but focus is cleared after autofill because this is the
            // last field. The final callback hides the keyboard and then submits the locally held
            // email and password.
            PasswordTextField(
                passwordFieldState,
                stringResource(R.string.general_new_password),
                autofillModifier(ContentType.NewPassword) { value ->
                    password = value
                    onPasswordChanged(value)
                    focusManager.clearFocus()
                },
                { value ->
                    password = value
                    onPasswordChanged(value)
                },
                { onFieldFocused(ResetMethod.Password) },
                { onPasswordVisibilityToggle() },
                {
                    keyboardController?.hide()
                    onSubmit(email, password)
                },
            )
            SpacerMedium()
            // The requirement checklist and its trailing spacer appear only when the password
            // state asks for them.
            if (passwordFieldState.showRequirements) {
                PasswordRequirements(passwordFieldState.requirements)
                SpacerSmall()
            }
            // Sends the same local email and password as the password field's final callback, but
            // does not hide the keyboard first.
            AppButton(
                Modifier.fillMaxWidth(),
                ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.large.bold),
                PrimaryButtonStyle,
                onClick = { onSubmit(email, password) },
            ) {
                Text(text = stringResource(R.string.reset_password_top_bar_title))
            }
            SpacerSmall()
        }
        // The snackbar host sits outside the padded inner column, and dismissal is forwarded to
        // the caller.
        AppSnackbarHost(content.snackbarState, onDismiss = { onSnackbarDismissed() })
    }
}

@Composable
fun ResetPasswordRoute(viewModel: ResetPasswordViewModel = koinViewModel()) {
    t(viewModel)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ResetPasswordView(state = state, onEvent = viewModel::onEvent)
}

@Composable
fun ResetPasswordView(state: StepComponent, onEvent: (RequestData) -> Unit) {
    // System back and the top bar's back action both send BackClicked.
    SystemBackHandler(false) { onEvent(BackClicked) }
    TopBarScaffold(
        R.string.reset_password_top_bar_title,
        { onEvent(BackClicked) },
    ) {
        // Each form callback is wrapped in its matching RequestData event. In the loading state,
        // the form is drawn under the loader and does not react to input.
        when (state) {
            is ContentState -> ResetPasswordContentView(
                content = state,
                onEmailChanged = { email -> onEvent(EmailChanged(email)) },
                onPasswordChanged = { password -> onEvent(PasswordChanged(password)) },
                onPasswordVisibilityToggle = { onEvent(PasswordVisibilityToggled) },
                onFieldFocused = { field -> onEvent(FieldFocused(field)) },
                onSubmit = { email, password -> onEvent(ResetPassword(email, password)) },
                onSnackbarDismissed = { onEvent(SnackbarDismissed) },
            )
            is LoadingState -> LoadingView(state)
        }
    }
}
