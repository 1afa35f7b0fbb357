/*
 * Builds the decoration for a text field. When called with the inner field, it passes the stored
 * label, transformation, icons, prefix, suffix, colors and padding values in a fixed order to
 * TextFieldDefaults.decorationBox, adding a small corner value. The last argument is a
 * ComposeLambda4 of kind 4 built from the colors and the shared focus state.
 */
package app.ui.components

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import app.api.SpacingSize
import app.functions.AlignmentHelper
import app.functions.ContentScaleType
import androidx.compose.material3.TextFieldColors
import app.theme.TextFieldDefaults

internal class TextFieldDecoration(
    private val label: String,
    private val textFieldState: VisualTransformation,
    private val shape: InteractionSource,
    private val leadingIcon: @Composable () -> Unit,
    private val trailingIcon: @Composable () -> Unit,
    private val prefix: @Composable () -> Unit,
    private val suffix: @Composable () -> Unit,
    private val colors: TextFieldColors,
    private val interactionSource: PaddingValues,
    private val focusState: MutableState<Any?>
) {
	@Composable
	operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The corner value comes from the small spacing size on every composition and goes in the
        // slot right after suffix.
        val radius = AlignmentHelper.cornerShape(SpacingSize.Small, "radius")
        val contentPadding: ContentScaleType = radius
        val colors: TextFieldColors = this.colors
        val state: MutableState<Any?> = this.focusState
        // Both Boolean arguments are always false here, so this decoration never switches them on.
        TextFieldDefaults.decorationBox(
            this.label,
            innerTextField,
            false,
            this.textFieldState,
            this.shape,
            false,
            this.leadingIcon,
            this.trailingIcon,
            this.prefix,
            this.suffix,
            contentPadding,
            colors,
            this.interactionSource,
            ComposeLambda4(4, colors, state)
        )
    }
}
