/*
 * Builds the code verification screen from a navigation helper, a route that collects view model
 * state, and composables that draw either the editable form or the same form under a loading
 * overlay. VerifyCodeRoute passes two flows into VerifyCodeView: a VerifyCodeUiState that is Content or
 * Loading, and a ScreenRoute that decides whether the resend button appears. Every user action
 * becomes a VerifyCodeUiEvent handed to the view model's onEvent. VerifyCodeContent keeps the
 * typed code in local state, so both the button and the keyboard's Done action submit the latest
 * typed value.
 */
package app.navigation5

import ai.leonardo.auth.presentation.verifycode.VerifyCodeUiEvent
import ai.leonardo.core.presentation.navigation.VerifyCode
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
import androidx.activity.compose.BackHandler
import app.ui.components.ButtonSize
import components.AppText
import app.navigation5.CodeTextButton as AppTextButton
import app.navigation5.CodeField as AppTextField
import app.ui.components.Snackbar as MessageHost
import components.PrimaryButton
import app.ui.components.topAppBar as ScreenScaffold
import app.ui.components.LoadingLinearFullScreen as showLinearFullscreenLoading
import app.ui5.LocalBackgroundColor
import app.ui.password.ExitSignUpDialog as ExitConfirmationDialog
import ai.leonardo.core.presentation.constrainWidth as screenHorizontalPadding
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects as withGlobalSnackbar
import app.theme.AppTheme
import app.designsystem.state.Dimens
import app.designsystem.state.VerticalSpacerLarge as LargeVerticalSpacer
import app.designsystem.state.VerticalSpacerMedium as MediumVerticalSpacer
import app.designsystem.state.VerticalSpacerSmall as SmallVerticalSpacer

/**
 * Registers the view model with the global snackbar, then reads both state flows with
 * lifecycle-aware collection, so values stop updating while the lifecycle is below started.
 */
@Composable
fun VerifyCodeRoute(state: VerifyCodeViewModel = hiltViewModel()) {
    withGlobalSnackbar(state)
    val navRoute  = (state.state.collectAsStateWithLifecycle().value)
    val screenRoute = state.route.collectAsStateWithLifecycle().value
    // The method reference gives every UI event a single entry point.
    VerifyCodeView(navRoute, screenRoute, state::onEvent)
}

@Composable
fun VerifyCodeView(
    nav: VerifyCodeUiState, 
    route: ScreenRoute,
    onEvent: (VerifyCodeUiEvent) -> Unit
) {
    // Both the system back gesture and the scaffold's back action send OnBackPressed, so the two
    // paths reach the same handler.
    BackHandler { onEvent(VerifyCodeUiEvent.OnBackPressed) }

    // The count always comes from a Content, directly or through Loading, so it stays the same
    // while loading.
    ScreenScaffold(
        title = when (nav) {
            is Loading -> nav.content.screenTitle
            is Content -> nav.screenTitle
            else -> error("Not a verify-code state: $nav")
        },
        onBackPressed = { onEvent(VerifyCodeUiEvent.OnBackPressed) }
    ) {
        // Content is interactive, while Loading reuses the same layout under the overlay.
        when (nav) {
            is Content -> VerifyCodeContent(
                nav,
                route,
                onCodeChange = { onEvent(VerifyCodeUiEvent.OnCodeChange(it)) },
                onEvent = onEvent,
                onResend = { onEvent(VerifyCodeUiEvent.OnResendClick) },
                onSubmit = { onEvent(VerifyCodeUiEvent.OnSubmitClick(it)) },
                onSnackbarDismiss = { onEvent(VerifyCodeUiEvent.OnSnackbarDismiss) },
                onDismiss = { onEvent(VerifyCodeUiEvent.OnExitDialogDismiss) },
                onConfirm = { onEvent(VerifyCodeUiEvent.OnExitDialogConfirm) }
            )
            is Loading -> LoadingView(nav, route)
        }
    }
}

@Composable
fun LoadingView(state: Loading, route: ScreenRoute) {
    // Renders the wrapped Content with every callback as a no-op, so typing, submitting and dialog
    // choices do nothing until loading ends. The insets padding is applied to the overlay.
    showLinearFullscreenLoading(
        Modifier.windowInsetsPadding(WindowInsets.systemBars),
        LocalBackgroundColor.current
    ) {
        VerifyCodeContent(
            state.content, route, onCodeChange = {}, onEvent = {}, onResend = {},
            onSubmit = {}, onSnackbarDismiss = {}, onDismiss = {}, onConfirm = {}
        )
    }
}

@Composable
fun VerifyCodeContent(
    state: Content,
    route: ScreenRoute,
    onCodeChange: (String) -> Unit,
    onEvent: (VerifyCodeUiEvent) -> Unit,
    onResend: () -> Unit,
    onSubmit: (String) -> Unit,
    onSnackbarDismiss: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // Current code, submitted by the button and the keyboard's done action
    val code = remember { mutableStateOf(state.codeFieldState.text) }

    // The exit dialog is composed ahead of the layout and reports the user's choice through
    // onDismiss and onConfirm.
    if (state.showExitDialog) {
        ExitConfirmationDialog(onDismiss, onConfirm)
    }

    // imePadding is applied before verticalScroll, so the form can scroll above the keyboard
    // instead of being covered.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.default)
            .imePadding()
            .verticalScroll(scrollState)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = Dimens.medium)
                .screenHorizontalPadding()
                .align(Alignment.CenterHorizontally)
        ) {
            LargeVerticalSpacer()

            // The e-mail follows the title after a space, and both the space and the e-mail are
            // bold.
            AppText(
                buildAnnotatedString {
                    append(stringResource(R.string.verify_code_title))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(" ")
                        append(state.email)
                    }
                },
                AppTheme.typography.heading.medium.semibold,
                AppTheme.colors.foreground.primary
            )

            SmallVerticalSpacer()

            // The local code takes the field's value only on first composition, because remember
            // has no key. onValueChange then updates it and also forwards the text to the view
            // model, so Done and the button submit the same value.
            AppTextField(
                state = state.codeFieldState,
                label = stringResource(R.string.general_code),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onSubmit(code.value)
                }),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    code.value = it
                    onCodeChange(it)
                },
                onClear = { onEvent(VerifyCodeUiEvent.OnClearCodeClick) },
                leadingIcon = R.drawable.ic_hashtag
            )

            // Only Visible shows the resend button. Hidden, or any other ScreenRoute, leaves it
            // out.
            if (route == Visible) {
                MediumVerticalSpacer()
                AppTextButton(
                    stringResource(R.string.verify_code_resend_button),
                    Modifier.fillMaxWidth().wrapContentWidth(Alignment.End),
                    { onResend() }
                )
            }

            SmallVerticalSpacer()

            // A click submits the same local code as the keyboard's Done action, but without
            // clearing focus.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.label.large.semiBold),
                onClick = { onSubmit(code.value) }
            ) {
                // buttonTitle is a string resource id supplied by the state.
                Text(stringResource(state.buttonTitle))
            }
        }
    }

    // Composed after the scrolling column rather than inside it. Its dismissal is forwarded as
    // OnSnackbarDismiss.
    MessageHost(state.snackbarState, onSnackbarDismissed = { onSnackbarDismiss() })
}
