/*
 * Draws the email sign-up screen and turns user input into UI events for the view model.
 * SignUpWithEmailRoute collects the state and passes it to SignUpWithEmailView. That view wraps
 * the screen in a top app bar and maps each form callback to an event object. A SignUpContent
 * state shows the live form, and a LoadingState shows its stored content inside
 * LoadingLinearFullScreen. A sign-up request sends the form's own remembered copies of email and
 * password, not the text held in the state.
 */
package app.signup

import ai.leonardo.leonardo.R
import auth.CredentialType as FocusedField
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.password.EmailField
import app.ui.password.PasswordField
import app.ui.password.PasswordRequirements
import androidx.activity.compose.BackHandler
import app.theme.AppTheme
import app.ui.components.ButtonShapes
import app.ui.components.ButtonSize
import app.ui.components.DisabledButtonStyle
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.PrimaryButtonStyle
import app.ui.components.Snackbar
import app.ui.components.primaryButton
import app.ui.components.topAppBar
import ai.leonardo.core.presentation.autofillContentType as autofill
import ai.leonardo.core.presentation.constrainWidth as screenHorizontalPadding
import app.ui3.backgroundColor
import app.designsystem.state.Dimens
import app.ui5.LocalBackgroundColor
import app.designsystem.state.VerticalSpacerExtraLarge
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.designsystem.state.VerticalSpacerSmall
import androidx.hilt.navigation.compose.hiltViewModel
import login.LoginViewModel as SignUpViewModel
import effects.ViewModelEffects

/**
 * While loading, every callback is empty, so input, clicks and snackbar dismissal send no events
 * to the view model.
 */
@Composable
fun LoadingView(state: LoadingState) {
  LoadingLinearFullScreen(
    modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    color = LocalBackgroundColor.current,
  ) {
    SignUpWithEmailContentView(
      content = state.content,
      onEmailChanged = {},
      onPasswordChanged = {},
      onTogglePasswordVisibility = {},
      onFieldFocused = {},
      onSignUpClick = { _, _ -> },
      onSnackbarDismissed = {},
    )
  }
}

/**
 * Renders the form from content and reports changes upward. The field visuals, requirement list,
 * button look and snackbar all come from content, while sign-up sends the local copies.
 */
@Composable
fun SignUpWithEmailContentView(
  content: SignUpContent,
  onEmailChanged: (String) -> Unit,
  onPasswordChanged: (String) -> Unit,
  onTogglePasswordVisibility: () -> Unit,
  onFieldFocused: (FocusedField) -> Unit,
  onSignUpClick: (String, String) -> Unit,
  onSnackbarDismissed: () -> Unit,
) {
  val focusManager = LocalFocusManager.current
  val keyboardController = LocalSoftwareKeyboardController.current
  val scrollState = rememberScrollState()
  // Local copies of the typed values, handed to the sign-up callback
  var email by remember { mutableStateOf(content.emailFieldState.text) }
  // remember has no key, so these copies take content's text only on first composition and then
  // follow the callbacks. The loading and live branches are separate call sites, so switching
  // between them seeds fresh copies.
  var password by remember { mutableStateOf(content.passwordFieldState.text) }

  // Keyboard padding plus scrolling keeps the button reachable while the keyboard is open.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .backgroundColor(AppTheme.colors.background, null)
      .imePadding()
      .verticalScroll(scrollState, true),
  ) {
    Column(
      modifier = Modifier
        .padding(vertical = Dimens.paddingMedium)
        .screenHorizontalPadding()
        .align(Alignment.CenterHorizontally),
    ) {
      VerticalSpacerExtraLarge()
      val emailFieldState = content.emailFieldState
      val isSignUpButtonEnabled = content.isSignUpButtonEnabled
      val passwordFieldState = content.passwordFieldState

      EmailField(
        state = emailFieldState,
        modifier = Modifier.autofill(ContentType.EmailAddress) { value ->
          email = value
          onEmailChanged(value)
          // After autofill, focus moves to the field below, which is the password field.
          focusManager.moveFocus(FocusDirection.Down)
        },
        onEmailChanged = { value ->
          email = value
          onEmailChanged(value)
        },
        onFocused = { onFieldFocused(FocusedField.Email) },
      )
      VerticalSpacerLarge()

      // The keyboard Done action signs up with the local copies, like the button, but it does not
      // hide the keyboard itself.
      PasswordField(
        state = content.passwordFieldState,
        placeholder = stringResource(R.string.general_password),
        modifier = Modifier.autofill(ContentType.NewPassword) { value ->
          password = value
          onPasswordChanged(value)
          // An autofilled new password clears focus instead of moving it on.
          focusManager.clearFocus()
        },
        onPasswordChanged = { value ->
          password = value
          onPasswordChanged(value)
        },
        onFocused = { onFieldFocused(FocusedField.Password) },
        onPasswordMaskToggled = { onTogglePasswordVisibility() },
        onDoneClick = { onSignUpClick(email, password) },
      )
      VerticalSpacerMedium()

      // The requirement list shows only while the password field state reports focus, and it marks
      // the rules the password already meets.
      if (passwordFieldState.isFocused) {
        PasswordRequirements(
          fulfilledRules = passwordFieldState.validPasswordRules,
        )
        VerticalSpacerSmall()
      }

      // The enabled flag changes only the look: false gives alpha 0.5 with DisabledButtonStyle,
      // and true gives alpha 1 with PrimaryButtonStyle. The click hides the keyboard and then
      // sends the copies either way, and a null keyboard controller just skips the hide.
      primaryButton(
        modifier = Modifier.fillMaxWidth().alpha(if (!isSignUpButtonEnabled) 0.5f else 1f),
        size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.styles.button.medium),
        shape = ButtonShapes.Default,
        style = if (isSignUpButtonEnabled) PrimaryButtonStyle else DisabledButtonStyle,
        onClick = {
          keyboardController?.hide()
          onSignUpClick(email, password)
        },
      ) {
        Text(text = stringResource(R.string.sign_up_top_bar_title))
      }
      VerticalSpacerSmall()
    }
  }

  // The snackbar is emitted outside the scrolling column, into the caller's layout, and dismissals
  // go out through the callback.
  Snackbar(
    state = content.snackbarState,
    onSnackbarDismissed = { onSnackbarDismissed() },
  )
}

/**
 * Chooses the live or loading form by the state's type and maps each callback to its event. System
 * back and the app bar arrow both send BackClicked.
 */
@Composable
internal fun SignUpWithEmailView(
  state: SignUpState,
  onEvent: (SignUpWithEmailUiEvent) -> Unit,
) {
  // This handler is always enabled, so system back is intercepted while this screen is shown and
  // left to whatever handles BackClicked.
  BackHandler(true) { onEvent(BackClicked) }
  topAppBar(
    title = R.string.sign_up_top_bar_title,
    onBackPressed = { onEvent(BackClicked) },
    scrollableContent = {
      when (state) {
        is LoadingState -> LoadingView(state)
        is SignUpContent ->
          SignUpWithEmailContentView(
            content = state,
            onEmailChanged = { onEvent(EmailChanged(it)) },
            onPasswordChanged = { onEvent(PasswordChanged(it)) },
            onTogglePasswordVisibility = { onEvent(PasswordVisibilityToggled) },
            onFieldFocused = { onEvent(FieldFocused(it)) },
            onSignUpClick = { email, password -> onEvent(SignUpWithEmail(email, password)) },
            onSnackbarDismissed = { onEvent(SnackbarDismissed) },
          )
      }
    },
  )
}

/**
 * Hilt supplies the view model by default. The route attaches ViewModelEffects, collects state
 * while the lifecycle is at least started, and passes each event straight to onEvent.
 */
@Composable
internal fun SignUpWithEmailRoute(viewModel: SignUpViewModel = hiltViewModel()) {
  ViewModelEffects(viewModel)
  val state = viewModel.getState().collectAsStateWithLifecycle().value
  SignUpWithEmailView(
    state = state,
    onEvent = viewModel::onEvent,
  )
}
