/*
 * Design-system pieces the subscription screen imports from app.ui.design and that the tree held
 * under no other usable name: the extra-large spacer, the spacers as tall as the status bar and the
 * navigation bar, and highlightedText, which sets chosen phrases of a sentence in a bolder style.
 * The small, medium and large spacers stand in app.designsystem.state (SpacerSmall ...).
 */
package app.ui.design

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.designsystem.state.Dimens

/** A square spacer of the extra-large spacing token, so it works in a Row or a Column. */
@Composable
fun ExtraLargeSpacer() {
    Spacer(Modifier.size(Dimens.xLarge))
}

/** A spacer as tall as the status bar, for content drawn edge to edge under it. */
@Composable
fun StatusBarSpacer() {
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}

/** A spacer as tall as the navigation bar, for content drawn edge to edge above it. */
@Composable
fun NavigationBarSpacer() {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/**
 * [text] with the first occurrence of each of [highlights] set in the font weight of
 * [highlightStyle] and, unless [color] is [Color.Unspecified], in [color]; the rest keeps the style
 * of the text it is drawn in. A phrase not found in the text is skipped.
 */
fun highlightedText(
    color: Color,
    text: String,
    highlights: List<String>,
    highlightStyle: TextStyle,
): AnnotatedString {
    val style = SpanStyle(color = color, fontWeight = highlightStyle.fontWeight)
    return buildAnnotatedString {
        append(text)
        highlights.forEach { phrase ->
            val start = text.indexOf(phrase)
            if (start != -1) addStyle(style, start, start + phrase.length)
        }
    }
}
