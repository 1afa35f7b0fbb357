/*
 * Draws a single-line outlined text field with an optional label above it, taking its icons,
 * helper text, cursor and border colors from the status held in a TextFieldItem. The field shows
 * state.text, passes edits to onValueChange and calls onFocused when it gains focus. A remembered
 * FocusRequester links the field modifier to the closing effect, so setting state.isFocused pulls
 * focus into the field from outside.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.adapters.TaggedWrapper
import app.designsystem.state.Dimens
import app.designsystem.state.TextFieldItem
import app.theme.getSemanticColors
import app.theme.getTypography

@Composable
fun LeoTextField(
    state: TextFieldItem,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onFocused: () -> Unit,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Remembered so the instance attached by the focusRequester modifier is the same one the
    // closing LaunchedEffect calls, across recompositions.
    val focusRequester = remember { FocusRequester() }

    val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
        @Composable { Text(text = placeholder) }
    } else {
        null
    }

    val leadingIconContent: (@Composable () -> Unit)? = if (leadingIcon != null) {
        @Composable { Icon(painter = painterResource(id = leadingIcon), contentDescription = null) }
    } else {
        null
    }

    // Branch order sets precedence: a Success, Error or Disabled status icon replaces
    // state.trailingIcon, so the caller's icon and its click handler show only for other statuses.
    val trailingIconContent: (@Composable () -> Unit)? = when {
        state.status is TextFieldItem.Success -> @Composable {
            Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
        }
        state.status is TextFieldItem.Error -> @Composable {
            Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
        }
        state.status is TextFieldItem.Disabled -> @Composable {
            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
        }
        state.trailingIcon != null -> @Composable {
            // With onTrailingIconClick null the button still shows and takes clicks, but the click
            // does nothing.
            IconButton(onClick = { onTrailingIconClick?.invoke() }) {
                state.trailingIcon?.let { Icon(imageVector = it, contentDescription = null) }
            }
        }
        else -> null
    }

    // Error and warning states show their message (empty for the plain variants) below the field.
    val status = state.status
    // Success and any status not listed get no supporting text, while the Plain variants get an
    // empty Text.
    val supportingText: (@Composable () -> Unit)? = when (status) {
        is TextFieldItem.Error -> {
            // The message is resolved here during this composition, since stringResource is
            // composable, and the lambda below only captures the finished string.
            val message = when (status) {
                is TextFieldItem.Error.Plain -> ""
                is TextFieldItem.Error.Resource -> stringResource(status.resId)
                is TextFieldItem.Error.Text -> status.text
                is TextFieldItem.Error.Dynamic -> status.message.resolve()
            }
            @Composable { Text(text = message) }
        }
        is TextFieldItem.Disabled -> {
            val message = when (status) {
                is TextFieldItem.Disabled.Plain -> ""
                is TextFieldItem.Disabled.Resource -> stringResource(status.resId)
                is TextFieldItem.Disabled.Text -> status.text
                is TextFieldItem.Disabled.Dynamic -> status.message.resolve()
            }
            @Composable { Text(text = message) }
        }
        is TextFieldItem.Hint -> @Composable { Text(text = status.text) }
        else -> null
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        // Column spacing puts Dimens.small between the label and the field, and only when a label
        // is given.
        if (label != null) {
            styledText(label, getTypography().text.body.emphasized, getSemanticColors().text.primary)
        }

        val fieldModifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) onFocused() }

        val textStyle = getTypography().text.body.regular.target as TextStyle
        // Only Error turns on the field's built-in error styling, while Disabled is shown through
        // the cursor and border colors below and does not touch the enabled flag.
        val isError = state.status is TextFieldItem.Error
        // For example, a Disabled status paints both the cursor and the focused border with the
        // strong warning color, and every other status keeps the neutral focused border.
        val cursorColor = if (state.status is TextFieldItem.Disabled) {
            getSemanticColors().border.warning.strong
        } else {
            Color.Unspecified
        }
        val statusColor = resolveContentColor(state.status)
        val borderColor = if (state.status is TextFieldItem.Disabled) getSemanticColors().border.warning.strong
            else getSemanticColors().border.neutral
        val colors = OutlinedTextFieldDefaults.colors(
            cursorColor = cursorColor,
            focusedSupportingTextColor = statusColor,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = resolveContentColor(state.status),
        )

        OutlinedTextField(
            value = state.text,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholderContent,
            leadingIcon = leadingIconContent,
            trailingIcon = trailingIconContent,
            supportingText = supportingText,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = colors,
        )
    }

    // The effect is keyed on isFocused and sits inside the if, so it leaves composition when the
    // flag turns false and relaunches, requesting focus again, each time the flag returns to true.
    // It runs after composition, by which point the requester is already attached to the field.
    if (state.isFocused) {
        LaunchedEffect(state.isFocused) {
            focusRequester.requestFocus()
        }
    }
}
