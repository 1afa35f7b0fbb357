/*
 * The design system's outlined text field without icons, as the blueprint text step uses it.
 */
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * A Material outlined text field showing [value] in the medium body text, with [label] (left out
 * when null), [supportingText] under it, error styling while [isError], at most [maxLines] lines,
 * a small-radius (8dp) shape and [colors].
 */
@Composable
fun basicOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = AppComponents.buildTypographyStyle(AppTheme.colors.border.focus),
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = AppTheme.typography.text.m.normal,
        label = label?.let { text -> { AppText(text = text, color = Color.Unspecified) } },
        supportingText = supportingText,
        isError = isError,
        maxLines = maxLines,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
    )
}
