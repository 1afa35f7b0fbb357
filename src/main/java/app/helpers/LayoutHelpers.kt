/*
 * Vertical spacers of the spacing scale, drawn with the composer passed by hand, and text with some
 * phrases highlighted in a colour.
 */
package app.helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import app.designsystem.state.Dimens

/** Spacers and highlighted text for lowered bodies. */
object LayoutHelpers {
    private fun spacer(height: Dp, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(Modifier.height(height)) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun tinySpacer(composer: Composer, changed: Int) = spacer(Dimens.extraSmall, composer)

    @JvmStatic
    fun smallSpacer(composer: Composer, changed: Int) = spacer(Dimens.small, composer)

    @JvmStatic
    fun mediumSpacer(composer: Composer, changed: Int) = spacer(Dimens.medium, composer)

    @JvmStatic
    fun regularSpacer(composer: Composer, changed: Int) = spacer(Dimens.medium, composer)

    @JvmStatic
    fun largeSpacer(composer: Composer, changed: Int) = spacer(Dimens.large, composer)

    @JvmStatic
    fun hugeSpacer(composer: Composer, changed: Int) = spacer(Dimens.large * 2, composer)

    /** [text] in [style] with each of [highlights] found in it drawn in [color]. */
    @JvmStatic
    fun highlighted(color: Color, text: String, highlights: List<String>, style: TextStyle): AnnotatedString =
        buildAnnotatedString {
            append(text)
            for (phrase in highlights) {
                val start = text.indexOf(phrase)
                if (phrase.isNotEmpty() && start >= 0) addStyle(SpanStyle(color = color), start, start + phrase.length)
            }
        }
}
