/*
 * Content lambda for animated text: each call draws the text the animation is currently showing,
 * with the style and color fixed at construction, and ignores the animation scope.
 */
package app.generator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import designsystem.StyledText
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class FadingText(
    val textStyle: zp.i_2,
    val textColor: Long,
) : (AnimatedContentScope, String, Composer, Int) -> Unit {
    /**
     * The caller's flags are shifted right by 3 and masked with 0xE before being passed on, e.g.
     * 0x50 becomes 0xA.
     */
    override fun invoke(content: AnimatedContentScope, shownText: String, composer: Composer, intValue: Int) {
        val modifier = Modifier.sentryTag("FadingText")
        StyledText(
            shownText,
            textStyle,
            textColor,
            modifier,
            null,
            0,
            0,
            0,
            null,
            composer,
            intValue shr 3 and 0xE,
            0,
            2040,
        )
    }
}
