/*
 * Holds a label's text, style and color, and when invoked as a composable inside a button row
 * passes all three straight to the shared Text component.
 */
package app.core2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.components.AppText as Text

// Content of a text button: a single styled text.
internal class TextButtonContent(
    val text: String,
    val style: TextStyle,
    val textColor: Color,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text,
            style,
            textColor
        )
    }
}
