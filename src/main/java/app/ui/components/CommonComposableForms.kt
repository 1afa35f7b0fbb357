/*
 * The design system's text, spacer and highlighted-text helpers in forms that plain Java can call:
 * colours and text alignment travel as objects (their boxed forms), so no parameter is a value
 * class and the compiled names stay unmangled. CommonComposables hands the lowered root UI's calls
 * to these.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.state.Dimens

/**
 * [LeoText] with [color] a boxed Color and [textAlign] a boxed TextAlign or null. Bits 4 to 6 of
 * [defaults] leave the alignment, minimum and maximum lines at LeoText's defaults.
 */
@Composable
fun leoTextForm(
    text: String,
    style: TextStyle,
    color: Any,
    modifier: Modifier,
    textAlign: Any?,
    minLines: Int,
    maxLines: Int,
    defaults: Int,
) {
    LeoText(
        text, style, color as Color, modifier,
        textAlign = if (defaults and 0x10 != 0) null else textAlign as TextAlign?,
        minLines = if (defaults and 0x20 != 0) 1 else minLines,
        maxLines = if (defaults and 0x40 != 0) Int.MAX_VALUE else maxLines,
    )
}

/** [AppText] of a styled [text] in [style] and the boxed Color [color]; the rest at its defaults. */
@Composable
fun annotatedTextForm(text: AnnotatedString, style: TextStyle, color: Any, modifier: Modifier) {
    AppText(text, style, color as Color, modifier)
}

/** The gap that follows a block of a list: a medium spacing tall. */
@Composable
fun listSpacerForm() {
    Spacer(Modifier.height(Dimens.medium))
}

/** The content of the loading overlay shown while the terms decision is saved: only the indicator. */
val overlayContentForm: @Composable () -> Unit = {}

/**
 * [text] with each of [highlights] (every place it occurs) drawn in [style] and the boxed Color
 * [color]; the rest of the text keeps the style it is drawn with.
 */
fun withColorTextForm(color: Any, text: String, highlights: List<String>, style: TextStyle): AnnotatedString {
    val spanStyle = style.toSpanStyle().copy(color = color as Color)
    return buildAnnotatedString {
        append(text)
        for (highlight in highlights) {
            if (highlight.isEmpty()) continue
            var start = text.indexOf(highlight)
            while (start >= 0) {
                addStyle(spanStyle, start, start + highlight.length)
                start = text.indexOf(highlight, start + highlight.length)
            }
        }
    }
}

/** [LeoIcon] with [tint] a boxed Color. */
@Composable
fun iconForm(iconRes: Int, tint: Any, contentDescription: String?, modifier: Modifier) {
    LeoIcon(iconRes, tint as Color, contentDescription, modifier)
}
