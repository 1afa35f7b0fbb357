/*
 * Compose's styled text under the name callers import it by from this package: as a type
 * (semantics text lists, clipboard text, saved-state restoring) and as the design system's
 * composable that shows it (the alert dialogs' annotated body).
 */
package app.codec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A string with style and link annotations over ranges of it. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** Shows the styled [text] in [style], [color] and [textAlign], as the design system's AppText does. */
@Composable
fun AnnotatedText(text: AnnotatedString, style: TextStyle, color: Color, textAlign: TextAlign) =
    app.ui.components.AppText(text, style, color, Modifier, textAlign)
