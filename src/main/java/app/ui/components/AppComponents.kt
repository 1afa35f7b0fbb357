/*
 * Design-system helpers that screens reach through the AppComponents object: the colours of the
 * outlined text field.
 */
package app.ui.components

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** Design-system helpers reached through one object. */
object AppComponents {

    /**
     * The outlined text field's colours: primary text on a transparent container, [textColor] for
     * the focused border, the cursor and the focused label; the theme's error colour for an error.
     */
    @JvmStatic
    @Composable
    fun buildTypographyStyle(textColor: Color): TextFieldColors {
        val colors = AppTheme.colors
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.foreground.primary,
            unfocusedTextColor = colors.foreground.primary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = textColor,
            focusedBorderColor = textColor,
            unfocusedBorderColor = colors.border.primary,
            errorBorderColor = colors.foreground.status.error.default,
            focusedLabelColor = textColor,
            unfocusedLabelColor = colors.foreground.secondary,
            errorLabelColor = colors.foreground.status.error.default,
            errorSupportingTextColor = colors.foreground.status.error.default,
        )
    }
}
