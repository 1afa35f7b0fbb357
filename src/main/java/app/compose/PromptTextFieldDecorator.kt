package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.ui5.roundedShape
import app.ui.PromptFieldState
import app.ui5.SpacingSize as RadiusSize

/**
 * Decoration box of the prompt text field.
 *
 * @param fieldState The state that holds the prompt text.
 * @param enabled Indicates whether the text field is enabled.
 * @param interactionSource Interaction source of the text field.
 * @param isError Indicates whether the text field shows an error.
 * @param colors Colors of the text field.
 * @param isExpanded Indicates whether the text field is expanded.
 * @param placeholder Placeholder content, shown while there is no error.
 * @param innerTextField The text field to decorate.
 */
@Composable
fun PromptTextFieldDecorator(
    fieldState: PromptFieldState,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    colors: TextFieldColors,
    isExpanded: Boolean,
    placeholder: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    // No label, icons, prefix, suffix, supporting text or content padding are drawn. Only the text
    // and placeholder appear, inside a small rounded shape.
    TextFieldDefaults.DecorationBox(
        value = fieldState.text,
        innerTextField = {
            Box(
                modifier = if (isExpanded || fieldState.text.isNotEmpty()) Modifier.fillMaxWidth() else Modifier
            ) {
                // The wrapping Box fills the width only when the field is expanded or already has
                // text. Collapsed and empty, it takes just the width of its content.
                innerTextField()
            }
        },
        enabled = enabled,
        singleLine = false,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        label = null,
        placeholder = {
            if (!isError && fieldState.text.isEmpty()) {
                // The placeholder is hidden while there is text and also while an error is shown.
                // So an empty field in error shows no placeholder.
                placeholder()
            }
        },
        leadingIcon = null,
        trailingIcon = null,
        prefix = null,
        suffix = null,
        supportingText = null,
        shape = roundedShape(radius = RadiusSize.Small),
        colors = colors,
        contentPadding = PaddingValues(),
    )
}
