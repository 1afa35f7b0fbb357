/*
 * The design system's composable that shows Compose's styled text (an AnnotatedString), under the
 * name callers import it by from this package (the alert dialogs' annotated body).
 */
package app.codec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Shows the styled [text] in [style], [color] and [textAlign], as the design system's AppText does. */
@Composable
fun AnnotatedText(text: AnnotatedString, style: TextStyle, color: Color, textAlign: TextAlign) =
    app.ui.components.AppText(text, style, color, Modifier, textAlign)
