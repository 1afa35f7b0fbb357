/*
 * Small pieces of the reset-password form: the e-mail field over its e-mail state
 * (app.auth2.EmailFieldState), drawn as the sign-up screens draw theirs, the error line shown under
 * a field, the autofill modifier its fields take, and the password field's error as the form reads
 * it.
 */
package app.functions2

import ai.leonardo.core.presentation.autofillContentType
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.res.stringResource
import app.auth2.EmailFieldState
import app.designsystem.state.Appearance
import app.designsystem.state.ResourceText
import app.theme.AppTheme
import app.ui.password.PasswordFieldState
import app.ui.password.EmailFieldState as FormEmailFieldState

/**
 * The e-mail field for [state]: shows its text, reports edits to [onEmailChanged] and gaining focus
 * to [onFocused] (app.ui.password's field, given this state's text and focus).
 */
@Composable
internal fun EmailField(
    state: EmailFieldState,
    modifier: Modifier,
    onEmailChanged: (String) -> Unit,
    onFocused: () -> Unit,
) {
    app.ui.password.EmailField(
        FormEmailFieldState(text = state.text, isFocused = state.isFocused),
        modifier,
        onEmailChanged,
        onFocused,
    )
}

/** A field's error line: the text of [message] in the error colour; nothing for no text. */
@Composable
internal fun FieldErrorText(message: Appearance?) {
    if (message is ResourceText) {
        Text(
            text = stringResource(message.resId),
            style = AppTheme.typography.body.small.regular,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * A modifier that marks a field as holding [contentType] for autofill and hands autofilled text to
 * [onAutofillText].
 */
internal fun autofill(contentType: ContentType, onAutofillText: (String) -> Unit): Modifier =
    Modifier.autofillContentType(contentType, onAutofillText)

/** Whether the password field carries an error to show under it. */
internal val PasswordFieldState.isError: Boolean
    get() = fieldStateResult != null

/** The password field's error, or null when it has none. */
internal val PasswordFieldState.errorMessage: Appearance?
    get() = fieldStateResult
