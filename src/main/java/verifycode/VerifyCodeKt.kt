/*
 * Builds the code-verification screen and the helper that navigates to it. VerifyCodeScreen
 * collects the view model's UI state and resend visibility, then hands them to VerifyCodeView.
 * VerifyCodeView picks a layout by state type: a Loading state draws the same content inside a
 * full-screen loader with inert callbacks, while a VerifyCodeUiState draws interactive content
 * whose callbacks become view-model events. navigateToVerifyCode URI-encodes the credentials into
 * the route, and VerifyCodeArgs decodes them on the other side.
 */
package verifycode

import ai.leonardo.core.presentation.adaptiveWidth
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R
import android.net.Uri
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import button.primaryButtonColors
import components.ButtonStyle
import components.ClickableText
import components.LeoText
import components.LeoTextField
import components.LinearFullScreenLoading
import components.PrimaryButton
import components.handleDismiss
import components.topAppBar
import app.designsystem.state.Dimens
import designsystem.spacerMedium
import designsystem.spacerTopAppBar
import designsystem.spacerXSmall
import navigation.HandleNavigation
import password.exitSignUpDialog
import routes.VerifyCode
import theme.LeoTheme

/**
 * Reuses VerifyCodeContent with every callback empty, so typing, pressing buttons or answering
 * dialogs while loading has no effect. The loader is padded clear of the system bars.
 */
@Composable
fun LoadingView(
    content: Loading,
    loading: Visibility,
) {
    LinearFullScreenLoading(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        VerifyCodeContent(
            state = content.content,
            loading = loading,
            onCodeChange = {},
            onCodeDone = {},
            onResend = {},
            onSubmit = {},
            onSnackbarAction = {},
            onExitConfirm = {},
            onExitDismiss = {},
        )
    }
}

/**
 * Keeps a local copy of the typed code, so the submit button and the keyboard Done action both
 * send the latest text without reading it back from state.
 */
@Composable
fun VerifyCodeContent(
    state: VerifyCodeUiState,
    loading: Visibility,
    onCodeChange: (String) -> Unit,
    onCodeDone: (String) -> Unit,
    onResend: () -> Unit,
    onSubmit: (String) -> Unit,
    onSnackbarAction: () -> Unit,
    onExitConfirm: () -> Unit,
    onExitDismiss: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    // remember has no key, so the copy is seeded once from codeFieldState.text. Later changes to
    // that text do not reset it, and only onValueChange updates it.
    var verificationCode by remember {
        mutableStateOf(state.codeFieldState.text)
    }

    // The exit dialog is drawn only while the state asks for it. Confirm and dismiss are forwarded
    // unchanged, so closing it is up to the caller's state.
    if (state.showExitDialog) {
        exitSignUpDialog(
            onConfirm = onExitConfirm,
            onDismiss = onExitDismiss,
        )
    }

    // imePadding keeps the form above the soft keyboard, and verticalScroll lets the content
    // scroll once the keyboard takes space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LeoTheme.colors.background)
            .imePadding()
            .verticalScroll(scrollState),
    ) {
        // Content is limited by adaptiveWidth and centred horizontally, with vertical padding from
        // Dimens.
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.contentPadding)
                .adaptiveWidth()
                .align(Alignment.CenterHorizontally),
        ) {

            spacerTopAppBar()
            // The title is followed by a space and the bold email, all in one annotated string.
            LeoText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.verify_code_title))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(" ")
                        append(state.email)
                    }
                },
                style = LeoTheme.typography.body.medium.regular,
                color = LeoTheme.contentColors.text.primary,
            )
            spacerMedium()
            // Each edit updates the local copy before forwarding it. The field's onDone sends
            // onCodeDone, while the keyboard's Done action hides the keyboard and sends onSubmit.
            LeoTextField(
                state = state.codeFieldState,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    verificationCode = it
                    onCodeChange(it)
                },
                onDone = { onCodeDone(verificationCode) },
                label = stringResource(R.string.general_code),
                leadingIconRes = R.drawable.ic_hashtag,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onSubmit(verificationCode)
                    },
                ),
            )

            // The resend link appears only when the visibility passed in is Visible;
            // VerifyCodeScreen takes that value from the view model's resend flow.
            if (loading == Visible) {
                spacerXSmall()
                ClickableText(
                    text = stringResource(R.string.verify_code_resend_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End),
                    onClick = { onResend() },
                )
            }

            spacerMedium()
            // The button submits the local copy of the code. Its label comes from
            // PrimaryButtonText for the current state.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle(6, 16, null, 8, 32, 48, LeoTheme.typography.body.large.bold),
                colors = primaryButtonColors,
                onClick = { onSubmit(verificationCode) },
            ) {
                PrimaryButtonText(state)
            }

        }
    }

    // Runs after the layout on each composition, passing the snackbar state and its action
    // callback to handleDismiss.
    handleDismiss(
        snackbarState = state.snackbarState,
        onSnackbarAction = onSnackbarAction,
    )
}

/**
 * System back and the app bar's back button both send the same Back event. The title is read from
 * the wrapped content during loading, so it does not change between states.
 */
@Composable
fun VerifyCodeView(
    state: UiState,
    loading: Visibility,
    onEvent: (VerifyCodeUiEvent) -> Unit,
) {
    BackHandler { onEvent(Back) }
    // Maps content callbacks to events: field done becomes VerifyCodeEvent, submit becomes
    // SubmitVerificationCode, and resend, snackbar action and both dialog answers each send their
    // own event.
    topAppBar(
        title = when (state) {
            is Loading -> state.content.screenTitle
            is VerifyCodeUiState -> state.screenTitle
        },
        onBack = { onEvent(Back) },
        content = {
            when (state) {
                is Loading -> LoadingView(
                    content = state,
                    loading = loading,
                )

                is VerifyCodeUiState -> VerifyCodeContent(
                    state = state,
                    loading = loading,
                    onCodeChange = { onEvent(VerificationCodeChanged(it)) },
                    onCodeDone = { onEvent(VerifyCodeEvent(it)) },
                    onResend = { onEvent(ResendCode) },
                    onSubmit = { onEvent(SubmitVerificationCode(it)) },
                    onSnackbarAction = { onEvent(SnackbarAction) },
                    onExitConfirm = { onEvent(ExitSignUpConfirmed) },
                    onExitDismiss = { onEvent(ExitSignUpDenied) },

                )
            }
        }
    )
}


/**
 * Sets up navigation handling for the view model, then renders from its two flows.
 */
@Composable
fun VerifyCodeScreen(
    viewModel: VerifyCodeViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel)
    // Both flows are collected with lifecycle awareness, so collection stops while the screen is
    // below the started state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val loading by viewModel.resend.collectAsStateWithLifecycle()
    VerifyCodeView(
        state = state,
        loading = loading,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Navigation extension that builds the VerifyCode route. Email and password are passed through
 * Uri.encode so that reserved characters cannot break the route. For example, a space becomes %20,
 * and VerifyCodeArgs decodes it back.
 */
fun NavController.navigateToVerifyCode(
    origin: VerifyCodeOrigin,
    email: String,
    password: String,
    autoSubmit: Boolean,
) {
    val encodedEmail = Uri.encode(email)
    val encodedPassword = Uri.encode(password)
    // autoSubmit is stored in the route as resendOnStart.
    val route = VerifyCode(
        origin = origin,
        email = encodedEmail,
        password = encodedPassword,
        resendOnStart = autoSubmit,
    )
    return navigate(route = route)
}
