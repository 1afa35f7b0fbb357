/*
 * The text button of the design system's alert dialogs (confirm, delete, cancel): a Material text
 * button whose label is drawn in the given style and colour.
 */
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text button labelled [text] in [style] and [color]; a click calls [onClick]. */
@Composable
fun DialogTextButton(text: String, style: TextStyle, color: Color, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text, color = color, style = style)
    }
}
