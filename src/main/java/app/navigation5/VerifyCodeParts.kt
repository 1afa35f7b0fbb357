/*
 * Two small pieces of the verify-code screen (VerifyCodeScreen.kt): the code field over the
 * screen's TextFieldState, and the text button that asks for a new code.
 */
package app.navigation5

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.api.ParcelableState
import app.api.ResourceTextSource
import app.api.ResourceTextValue
import app.api.StringTextSource
import app.api.StringTextValue
import app.api.TextFieldState
import app.theme.AppTheme

/**
 * A one-line outlined field labelled [label] showing [state]'s text, with the icon [leadingIcon]
 * before it and, while it holds text, a clear button calling [onClear]; [state]'s error message,
 * if any, shows under it. Edits go to [onValueChange].
 */
@Composable
fun CodeField(
    state: TextFieldState,
    label: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    @DrawableRes leadingIcon: Int,
) {
    val error = state.fieldStateResult?.let { messageText(it) }
    OutlinedTextField(
        value = state.text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        leadingIcon = { Icon(painter = painterResource(leadingIcon), contentDescription = null) },
        trailingIcon = if (state.text.isNotEmpty()) {
            {
                IconButton(onClick = onClear) {
                    Icon(painter = painterResource(R.drawable.ic_cancel_circle), contentDescription = null)
                }
            }
        } else {
            null
        },
        isError = error != null,
        supportingText = if (error != null) {
            { Text(error) }
        } else {
            null
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** The text a field's status holds; null for a status without text. */
@Composable
private fun messageText(message: ParcelableState): String? = when (message) {
    is ResourceTextSource -> stringResource(message.resourceId)
    is ResourceTextValue -> stringResource(message.resourceId)
    is StringTextSource -> message.stringText
    is StringTextValue -> message.stringText
    else -> null
}

/** A button of [text] alone, in the theme's call-to-action colour, calling [onClick]. */
@Composable
fun CodeTextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text, style = AppTheme.typography.label.large.semiBold, color = AppTheme.colors.cta.default)
    }
}
