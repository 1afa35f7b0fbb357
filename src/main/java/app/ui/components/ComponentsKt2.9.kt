/*
 * Provides themed Jetpack Compose text components: two LeoText overloads that wrap Material3 Text
 * with a LeoTextStyle, and LeoTextField, a labelled single-line Material3 TextField. LeoTextField
 * reads everything it shows from a LeoTextFieldState. Its status picks the trailing icon, the
 * supporting text, the error flag and the colors, and its isFocused flag pulls focus into the
 * field. The caller owns that state and must update it through onValueChange and onFocused,
 * because the field holds no text of its own.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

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
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.ui.textfield.LeoTextFieldState
import app.ui.textfield.TextFieldDimens
import app.ui.textfield.TextFieldStatus
import app.ui.theme.LeoTextStyle
import theme.LeoTheme
import app.ui.theme.colors
import app.ui.theme.typography

abstract class ComponentsKt2 {
    companion object {
        /**
         * Plain-string overload; overflow defaults to Ellipsis rather than Material's Clip, so
         * text cut off by maxLines ends in an ellipsis.
         */
        @JvmStatic
        @Composable
        fun LeoText(
            text: String,
            leoTextStyle: LeoTextStyle,
            color: Color,
            modifier: Modifier = Modifier,
            textAlign: TextAlign? = null,
            shadow: Shadow? = null,
            minLines: Int = 1,
            maxLines: Int = Int.MAX_VALUE,
            overflow: TextOverflow = TextOverflow.Ellipsis,
            onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            textDecoration: TextDecoration? = null,
        ) {
            // The shadow argument replaces the style's shadow through copy and every other style
            // attribute is kept; color, textAlign and textDecoration are passed separately.
            Text(
                text = text,
                modifier = modifier,
                color = color,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = overflow,
                maxLines = maxLines,
                minLines = minLines,
                onTextLayout = onTextLayout,
                style = leoTextStyle.textStyle.copy(shadow = shadow),
            )
        }

        /**
         * AnnotatedString overload; it has no shadow, overflow or decoration parameters, so the
         * theme style is used unchanged and Material's own overflow default applies, while
         * inlineContent supplies composables for inline placeholders in the string.
         */
        @JvmStatic
        @Composable
        fun LeoText(
            annotatedString: AnnotatedString,
            leoTextStyle: LeoTextStyle,
            color: Color,
            modifier: Modifier = Modifier,
            textAlign: TextAlign? = null,
            minLines: Int = 1,
            maxLines: Int = Int.MAX_VALUE,
            inlineContent: Map<String, InlineTextContent> = emptyMap(),
            onTextLayout: (TextLayoutResult) -> Unit = {},
        ) {
            Text(
                text = annotatedString,
                modifier = modifier,
                color = color,
                textAlign = textAlign,
                maxLines = maxLines,
                minLines = minLines,
                inlineContent = inlineContent,
                onTextLayout = onTextLayout,
                style = leoTextStyle.textStyle,
            )
        }

        /**
         * leadingIcon is a drawable resource id for painterResource; onFocused runs each time the
         * field gains focus, not when it loses it.
         */
        @JvmStatic
        @Composable
        fun LeoTextField(
            state: LeoTextFieldState,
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
            // remember keeps one FocusRequester across recompositions, so the modifier and the
            // focus effect at the end refer to the same requester.
            val focusRequester = remember { FocusRequester() }

            // A null slot, rather than an empty lambda, tells TextField to leave out the
            // placeholder entirely; the leading icon is handled the same way.
            val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
                @Composable { Text(text = placeholder) }
            } else {
                null
            }
            val leadingIconContent: (@Composable () -> Unit)? = if (leadingIcon != null) {
                @Composable { Icon(painter = painterResource(leadingIcon), contentDescription = null) }
            } else {
                null
            }
            // A status icon takes precedence over the state's own trailing icon
            val trailingIconContent: (@Composable () -> Unit)? = when {
                state.status is TextFieldStatus.Valid -> @Composable {
                    Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
                }
                state.status is TextFieldStatus.Error -> @Composable {
                    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
                }
                state.status is TextFieldStatus.Warning -> @Composable {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                }
                // The trailing icon is shown even without onTrailingIconClick, in which case a
                // click does nothing; the property is read again inside let because a property of
                // another object cannot be smart-cast after the null check.
                state.trailingIcon != null -> @Composable {
                    IconButton(onClick = { onTrailingIconClick?.invoke() }) {
                        state.trailingIcon?.let { Icon(painter = painterResource(it), contentDescription = null) }
                    }
                }
                else -> null
            }

            // Copying status into a local val lets the nested when expressions smart-cast it to
            // each subtype and read messageRes, message or text.
            val status = state.status
            val supportingText: (@Composable () -> Unit)? = when (status) {
                is TextFieldStatus.Error -> {
                    // Error.Empty still yields a supporting-text slot, only with blank text,
                    // whereas Valid and any status not matched below yield no slot at all.
                    val message = when (status) {
                        is TextFieldStatus.Error.Empty -> ""
                        is TextFieldStatus.Error.Resource -> stringResource(status.messageRes)
                        is TextFieldStatus.Error.Message -> status.message
                        is TextFieldStatus.Error.Text -> status.text.asString()
                    }
                    @Composable { Text(text = message) }
                }
                is TextFieldStatus.Warning -> {
                    val message = when (status) {
                        is TextFieldStatus.Warning.Empty -> ""
                        is TextFieldStatus.Warning.Resource -> stringResource(status.messageRes)
                        is TextFieldStatus.Warning.Message -> status.message
                        is TextFieldStatus.Warning.Text -> status.text.asString()
                    }
                    @Composable { Text(text = message) }
                }
                is TextFieldStatus.Hint -> @Composable { Text(text = status.message) }
                else -> null
            }

            // The label and the field are stacked with TextFieldDimens.LabelSpacing between them;
            // without a label the Column holds only the field.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(TextFieldDimens.LabelSpacing),
            ) {
                if (label != null) {
                    LeoText(
                        text = label,
                        leoTextStyle = LeoTheme.typography.components.textField.label,
                        color = LeoTheme.colors.text.primary,
                    )
                }
                val text = state.text
                val fieldModifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) onFocused() }
                val textStyle = LeoTheme.typography.components.textField.input.textStyle
                // Only Error turns on Material's built-in error styling, and Warning is expressed
                // purely through the colors below.
                val isError = state.status is TextFieldStatus.Error
                // A warning fills the container with the warning outline color, while every other
                // status leaves the container transparent.
                val containerColor = if (state.status is TextFieldStatus.Warning) {
                    LeoTheme.colors.outline.warning.main
                } else {
                    Color.Transparent
                }
                // The focused indicator and the cursor both follow statusColor, while the
                // unfocused indicator only tells Warning apart from every other status.
                val focusedIndicatorColor = statusColor(state.status)
                val unfocusedIndicatorColor = if (state.status is TextFieldStatus.Warning) {
                    LeoTheme.colors.outline.warning.main
                } else {
                    LeoTheme.colors.outline.main
                }
                val colors = leoTextFieldColors(
                    containerColor = containerColor,
                    focusedIndicatorColor = focusedIndicatorColor,
                    unfocusedIndicatorColor = unfocusedIndicatorColor,
                    cursorColor = statusColor(state.status),
                )
                // singleLine keeps the input on one line, so the keyboard's action key goes to
                // keyboardActions instead of inserting a newline.
                TextField(
                    value = text,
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

            // The effect runs after composition, once the focusRequester modifier is attached.
            // Example: when state.isFocused turns true, requestFocus moves focus into the field,
            // onFocusChanged fires and onFocused is called. If the flag later goes false and then
            // true again, the block leaves and re-enters composition, so focus is requested again.
            if (state.isFocused) {
                LaunchedEffect(state.isFocused) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
