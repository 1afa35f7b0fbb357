/*
 * Holds a button label's text, style and color, and draws them with styledText when invoked inside
 * a RowScope.
 */
package app.tokens.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import designsystem.styledText

class TextButtonContent(
    val text: String,
    val style: TextStyle,
    val color: Long
) {
    @Composable
    operator fun RowScope.invoke() {
        styledText(text, style, color)
    }
}
