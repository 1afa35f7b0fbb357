/*
 * The design system's text for an AnnotatedString (LeoAnnotatedText): like LeoText, in the
 * theme's colour and style without the style's shadow, while the string's own spans (a bold
 * phrase, a link) keep their styles.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import typography.LeoTextStyle
import typography.textStyle

/**
 * Shows [text] in [color] with [style] (its shadow dropped); [textAlign], [maxLines] and
 * [overflow] as for LeoText.
 */
@Composable
fun LeoAnnotatedText(
    text: AnnotatedString,
    style: LeoTextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style.textStyle.copy(shadow = null),
    )
}
