/*
 * Supplies two composable content bodies, chosen by type. Type 0 renders a glass button label from
 * a String payload, and any other type renders one rating star button from an (Int) -> Unit
 * payload. The number field is passed to the label in the first case and is the star's index in
 * the second. Each branch reads the composer and change flags from its arguments, skips to the
 * group end when the skip test finds nothing to recompose, and returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.ui.interaction.IntCallbackLambda
import app.ui.interaction.StarButtonLambda
import app.theme.ThemeAccessors as LeoTheme
import app.ui.theme.typography
import io.sentry.compose.SentryModifier.sentryTag

// Content lambdas of the glass button label and of a single rating star button.
class GlassButtonContent(
    val number: Int,
    val payload: Any,
    val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                // Label inside a LeoGlassButton: icon resource and text.
                val text = payload as String
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    GlassButtonLabel.Content(number, text, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // One star button; it is filled when its index is below the current rating.
                val callback = payload as (Int) -> Unit
                val starsVal = p1 as Int?
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller has not marked the rating argument, its change status is
                // computed here and ORed in as 4 (changed) or 2 (same), so the skip test below can
                // see it.
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(starsVal)) 4 else 2
                }
                if (composer.shouldExecute(flags and 0x13 != 18, flags and 1)) {
                    val nstars = number
                    val altSv = starsVal
                    // A null rating leaves every star empty. For rating 3, stars 0 to 2 are filled
                    // because 2 < 3, and star 3 is not because 3 < 3 is false.
                    val isFilled = if (altSv == null) false else nstars < altSv
                    val modifier = Modifier.sentryTag("<anonymous>")
                    val textStyle = LeoTheme.typography(composer).text.label.style
                    val size = LeoButtonSize(6, 16, null, 8, 32, 48, textStyle)
                    val changed = composer.changed(nstars) or composer.changed(callback)
                    // The click handler is remembered and rebuilt only when the index or the
                    // callback changes, so an unchanged star keeps the same lambda instance across
                    // recompositions.
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = IntCallbackLambda(nstars, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    BaseButton(
                        modifier,
                        size,
                        null,
                        null,
                        null,
                        null,
                        onClick as () -> Unit,
                        rememberComposableLambda(1344774136, true, StarButtonLambda(nstars, isFilled), composer),
                        composer,
                        12582912,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
