/*
 * The pieces of the auth landing screen (AuthScreens.kt) under the names it calls them by: its
 * state types as the view model holds them, the form's fields with their clear and show/hide
 * buttons, the brand logo, the close and text buttons, the snackbar, the loading form, the sign-up
 * prompt, a conditional modifier and the effect that matches the system bars to the screen.
 */
package auth

import ai.leonardo.leonardo.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.api.SnackbarState
import app.designsystem.state.Appearance
import app.designsystem.state.ResourceText
import app.ui.components.ButtonSize
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.Snackbar
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import app.ui5.LocalBackgroundColor
import theme.AppTheme

/** The landing screen's state: the form or the form behind the loader. */
typealias UiState = AuthScreenState

/** The landing screen's form. */
typealias ScreenContent = ContentState

/** The landing screen's form behind the loader. */
typealias LoadingScreenState = LoadingState

/** A field of the sign-in form, named when it is cleared. */
typealias AuthField = CredentialType

/** The form's e-mail field. */
val ContentState.email: EmailFieldState get() = emailFieldState

/** The form's password field. */
val ContentState.password: PasswordFieldState get() = passwordFieldState

/** The form's snackbar, or null when none shows. */
val ContentState.snackbar: SnackbarState? get() = snackbarState

/** This modifier followed by [other] when [condition] holds, else this modifier alone. */
fun Modifier.thenIf(condition: Boolean, other: Modifier): Modifier = if (condition) then(other) else this

/** How the brand logo is drawn: on its own, or with its attribution line under it. */
enum class LogoStyle {
    /** The logo alone. */
    Large,

    /** The logo with its attribution. */
    LargeWithAttribution,
}

/** The app's logo in [style]. */
@Composable
fun BrandLogo(style: LogoStyle, modifier: Modifier = Modifier) {
    val logo = when (style) {
        LogoStyle.Large -> R.drawable.ic_leonardo_logo_rebrand
        LogoStyle.LargeWithAttribution -> R.drawable.ic_leonardo_logo_rebrand_with_canva_attribution
    }
    Image(painter = painterResource(logo), contentDescription = null, modifier = modifier)
}

/** A gap taller than the extra-large spacer, above the form on wider screens. */
@Composable
fun SpacerHuge() {
    Spacer(Modifier.height(48.dp))
}

/**
 * Matches the system bars' icons to the screen: dark icons over a light background, light icons
 * over a dark one.
 */
@Composable
fun SystemBarsEffect() {
    val view = LocalView.current
    val lightBackground = AppTheme.colors.background.default.luminance() > 0.5f
    SideEffect {
        val window = view.context.findActivity()?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = lightBackground
            isAppearanceLightNavigationBars = lightBackground
        }
    }
}

/** The activity that [this] context belongs to, or null outside one. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** A button of text alone, sized by [size] and coloured by [colors]. */
@Composable
fun AppTextButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    colors: ButtonColors,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        contentPadding = PaddingValues(horizontal = size.horizontalTextPadding),
    ) {
        ProvideTextStyle(size.textStyle) { content() }
    }
}

/** A text button's colours, with its text in [contentColor]. */
@Composable
fun textButtonColors(contentColor: Color): ButtonColors = ButtonDefaults.textButtonColors(contentColor = contentColor)

/** The screen's close button (a cross), which calls [onClick]. */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.general_close),
            tint = AppTheme.colors.text.primary,
        )
    }
}

/** Shows [state]'s message in the screen's snackbar while it is set; a dismissal calls [onDismiss]. */
@Composable
fun AppSnackbarHost(state: SnackbarState?, onDismiss: () -> Unit) {
    Snackbar(state = state, onSnackbarDismissed = onDismiss)
}

/** A field's error under it: the text of [result] when it is one. */
@Composable
private fun FieldError(result: Appearance?) {
    if (result is ResourceText) Text(stringResource(result.resId))
}

/**
 * The e-mail field: shows [state]'s text and error, reports edits to [onValueChange], and offers a
 * clear button (calling [onClear]) while it holds text.
 */
@Composable
fun EmailField(
    state: EmailFieldState,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
) {
    OutlinedTextField(
        value = state.text,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(stringResource(R.string.general_email)) },
        trailingIcon = if (state.text.isNotEmpty()) {
            { ClearButton(onClear) }
        } else {
            null
        },
        isError = state.fieldStateResult is ResourceText,
        supportingText = if (state.fieldStateResult is ResourceText) {
            { FieldError(state.fieldStateResult) }
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        singleLine = true,
    )
}

/**
 * The password field, labelled [label]: shows [state]'s text (masked unless shown) and error,
 * reports edits to [onValueChange], offers a clear button ([onClear]) while it holds text and the
 * show/hide toggle ([onToggleVisibility]); the keyboard's done key calls [onDone].
 */
@Composable
fun PasswordField(
    state: PasswordFieldState,
    label: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onToggleVisibility: () -> Unit,
    onDone: () -> Unit,
) {
    OutlinedTextField(
        value = state.text,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(label) },
        visualTransformation = if (state.isMasked) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (state.text.isNotEmpty()) ClearButton(onClear)
                IconButton(onClick = onToggleVisibility) {
                    Icon(
                        painter = painterResource(state.trailingDrawable),
                        contentDescription = stringResource(state.trailingDrawableContentDescription),
                    )
                }
            }
        },
        isError = state.fieldStateResult is ResourceText,
        supportingText = if (state.fieldStateResult is ResourceText) {
            { FieldError(state.fieldStateResult) }
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
    )
}

/** A field's clear button, which calls [onClear]. */
@Composable
private fun ClearButton(onClear: () -> Unit) {
    IconButton(onClick = onClear) {
        Icon(painter = painterResource(R.drawable.ic_cancel_circle), contentDescription = null)
    }
}

/**
 * The form of [state] behind a full-screen linear loader; the form takes no input while it shows.
 */
@Composable
fun LinearFullScreenLoading(state: LoadingScreenState) {
    LoadingLinearFullScreen(color = LocalBackgroundColor.current) {
        AuthContentView(
            state = state.content,
            onBack = {},
            onForgotClick = {},
            onSignUpClick = {},
            onEmailChange = {},
            onPasswordChange = {},
            onTogglePasswordVisibility = {},
            onClearField = {},
            onSocialLogin = {},
            onLoginClick = { _, _ -> },
            onDismissSnackbar = {},
        )
    }
}

/** The sign-up prompt's items: the question and the sign-up link, which calls [onClick]. */
@Composable
fun FlowRowScope.SignUpPromptItems(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.login_sign_up_title),
        modifier = Modifier.align(Alignment.CenterVertically),
        color = AppTheme.colors.text.secondary,
    )
    TextButton(onClick = onClick) {
        Text(text = stringResource(R.string.login_sign_up_with_leo), color = AppTheme.colors.text.primary)
    }
}
