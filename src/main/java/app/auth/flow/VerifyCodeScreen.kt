/*
 * Renders the verification-code screen from two view model flows. One is the main state, either a
 * ContentState or a Loading that wraps one. The other is resendState, which toggles a resend
 * button. verifyCodeScreen collects both and hands them, with viewModel::onEvent, to
 * VerifyCodeView, which picks the title and the body. VerifyCodeContent turns each user action
 * into a VerifyCodeUiEvent. navigateToVerifyCode URI-encodes the email and password into the
 * VerifyCode route, and VerifyCodeArgsHolder decodes them again.
 */
package app.auth.flow

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.common.screenHorizontalPadding
import app.dialogs.VerifyCodeDialog
import app.handlers.BackPressHandler
import app.navigation.NavigationEffect
import app.navigation2.VerifyCode
import app.ui.buttons.AppButtonDefaults
import app.ui.components.AppText
import app.ui.components.ButtonStyle
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.SecondaryButton
import app.ui.components.SnackbarHostEffect
import app.ui.components.outlinedTextField
import app.ui.components.primaryButton
import app.ui.components.topAppBar
import app.theme.AppTheme
import app.designsystem.state.Dimens
import app.ui5.spacerMedium
import app.ui5.spacerTopAppBar
import app.ui5.spacerXSmall
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun verifyCodeScreen(
    viewModel: VerifyCodeViewModel = hiltViewModel(),
) {
    NavigationEffect(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val state = viewModel.verifyCodeState.collectAsStateWithLifecycle().value
    val resendState = viewModel.resendState.collectAsStateWithLifecycle().value

    VerifyCodeView(verifyCodeState = state, resendState = resendState, onEvent = viewModel::onEvent)
}

/**
 * The title is read from the ContentState, either directly or inside Loading, so it stays the same
 * when loading ends. The system back press and the top-bar arrow both send NavigateBackClick.
 */
@Composable
private fun VerifyCodeView(
    verifyCodeState: Callback,
    resendState: VerifyCodeUiEvent,
    onEvent: (VerifyCodeUiEvent) -> Unit,
) {
    BackPressHandler(false) { onEvent(NavigateBackClick) }
    topAppBar(
        title = when (verifyCodeState) {
            is Loading -> verifyCodeState.content.screenTitle
            is ContentState -> verifyCodeState.screenTitle
        },
        onBackClick = { onEvent(NavigateBackClick) }
    ) {
        // Both the send-again button and the dialog's resend action map to
        // OnResendVerificationClick. The field's focus Boolean picks OnCodeFocusGained or
        // OnCodeFocusLost.
        when (verifyCodeState) {
            is Loading -> LoadingView(viewState = verifyCodeState, resendState = resendState)
            is ContentState -> VerifyCodeContent(
                verifyCodeState = verifyCodeState,
                resendState = resendState,
                onCodeChanged = { onEvent(OnCodeChange(it)) },
                onFocusChanged = { onEvent(if (it) OnCodeFocusGained else OnCodeFocusLost) },
                onSendAgainClicked = { onEvent(OnResendVerificationClick) },
                onNextClicked = { onEvent(OnVerifyCodeClick) },
                onSnackbarDismiss = { onEvent(SnackbarDismissed) },
                onResendClicked = { onEvent(OnResendVerificationClick) },
                onBackClicked = { onEvent(NavigateBackClick) },
            )
        }
    }
}

/**
 * Draws one ContentState. The callbacks are plain lambdas so that LoadingView can pass no-ops, and
 * resendState only decides whether the resend button appears.
 */
@Composable
private fun VerifyCodeContent(
    verifyCodeState: ContentState,
    resendState: VerifyCodeUiEvent,
    onCodeChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onSendAgainClicked: () -> Unit,
    onNextClicked: (String) -> Unit,
    onSnackbarDismiss: () -> Unit,
    onResendClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // Current code text, kept locally for the keyboard action and the submit button
    val code = remember { mutableStateOf(verifyCodeState.codeFieldState.text) }

    // While shouldFocusCodeField is true, VerifyCodeDialog is composed, with its resend and back
    // actions forwarded to the same events as the screen's own buttons.
    if (verifyCodeState.shouldFocusCodeField) {
        VerifyCodeDialog(onResendClicked, onBackClicked)
    }

    // imePadding comes before verticalScroll, so the scroll viewport is inset by the keyboard
    // height and the lower controls can still be scrolled into view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background)
            .imePadding()
            .verticalScroll(scrollState)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.screenMargin)
                .screenHorizontalPadding()
                .align(Alignment.CenterHorizontally)
        ) {
            spacerTopAppBar()

            // For email "x", the text is the title string followed by " x", and the leading space
            // sits inside the SemiBold span.
            AppText(
                buildAnnotatedString {
                    append(stringResource(R.string.verify_code_title))
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        append(" ")
                        append(verifyCodeState.email)
                    }
                },
                AppTheme.typography.body.large.regular,
                AppTheme.colors.text.primary,
            )

            spacerMedium()

            // Each keystroke updates the local code and sends OnCodeChange. The keyboard's Done
            // action clears focus first, then submits the local code value.
            outlinedTextField(
                state = verifyCodeState.codeFieldState,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    code.value = it
                    onCodeChanged(it)
                },
                onFocusLost = { onFocusChanged(false) },
                hint = stringResource(R.string.general_code),
                leadingIcon = R.drawable.ic_hashtag,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onNextClicked(code.value)
                    }
                ),
            )

            // resendState starts as Hidden and becomes Visible only after an OnCodeFocusLost
            // event, so the button is absent when the screen first shows.
            if (resendState == Visible) {
                spacerXSmall()

                SecondaryButton(
                    text = stringResource(id = R.string.verify_code_resend_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End),
                    onClick = { onSendAgainClicked() }
                )
            }

            spacerMedium()

            // Submits the same local code as the Done action. The label is the origin-specific
            // submitButtonText resource.
            primaryButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.body.medium.semiBold),
                colors = AppButtonDefaults.primary,
                onClick = { onNextClicked(code.value) }
            ) {
                Text(text = stringResource(verifyCodeState.submitButtonText))
            }
        }
    }

    // On dismissal, SnackbarDismissed makes the view model set snackbarState to null.
    SnackbarHostEffect(verifyCodeState.snackbarState, onDismiss = { onSnackbarDismiss() })
}

/**
 * Shows the wrapped content inside LoadingLinearFullScreen, padded for the system bars. Every
 * callback is empty, so input during loading sends no events while the layout matches the loaded
 * screen.
 */
@Composable
fun LoadingView(
    viewState: Loading,
    resendState: VerifyCodeUiEvent,
) {
    LoadingLinearFullScreen(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        VerifyCodeContent(
            verifyCodeState = viewState.content,
            resendState = resendState,
            onCodeChanged = {},
            onFocusChanged = {},
            onSendAgainClicked = {},
            onNextClicked = {},
            onSnackbarDismiss = {},
            onResendClicked = {},
            onBackClicked = {},
        )
    }
}

/**
 * Uri.encode keeps special characters intact as route arguments: "a b" becomes "a%20b", and
 * Uri.decode in VerifyCodeArgsHolder restores it. autoSend becomes resendOnStart.
 */
fun NavController.navigateToVerifyCode(
    origin: VerifyCodeOrigin,
    email: String,
    password: String,
    autoSend: Boolean,
) = navigate(
    VerifyCode(
        origin = origin,
        email = Uri.encode(email),
        password = Uri.encode(password),
        resendOnStart = autoSend
    )
)
